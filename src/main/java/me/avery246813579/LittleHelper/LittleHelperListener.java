/*
 * Turns signs whose first line reads [Warp] into warp signs, and teleports players who click one.
 * onSignChange recolors the header and records the sign's block location, with the placer's name,
 * in the signs map. onPlayerInteract looks the clicked block up in that map. On a hit, it reads
 * the sign's second line as a warp name in the "warps" section of plugin.getwarp().
 */
package me.avery246813579.LittleHelper;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class LittleHelperListener implements Listener {

	LittleHelper plugin;

	public LittleHelperListener(LittleHelper instance) {
		plugin = instance;

	}

	/**
	 * Keyed by sign block location and filled only by onSignChange; onPlayerInteract checks only
	 * the keys.
	 */
	public final HashMap<Location, String> signs = new HashMap<Location, String>();

	@EventHandler
	public void onSignChange(SignChangeEvent sign) {
		// The match ignores case, so [warp] or [WARP] also qualify, and the line is rewritten as a
		// gray [Warp].
		if (sign.getLine(0).equalsIgnoreCase("[Warp]")) {
			sign.setLine(0, ChatColor.GRAY + "[Warp]");
			signs.put(sign.getBlock().getLocation(), sign.getPlayer().getName());
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (event.getClickedBlock() != null && signs.containsKey(event.getClickedBlock().getLocation())) {
			Sign sign = (Sign) event.getClickedBlock().getState();
			// A name with no stored coordinates gives 0 for each axis, and the target uses the
			// player's current world rather than a stored one.
			int x = plugin.getwarp().getConfigurationSection("warps").getInt(sign.getLine(1) + ".x");
			int y = plugin.getwarp().getConfigurationSection("warps").getInt(sign.getLine(1) + ".y");
			int z = plugin.getwarp().getConfigurationSection("warps").getInt(sign.getLine(1) + ".z");
			player.teleport(new Location(player.getWorld(), x, y, z));

		}
	}
}
