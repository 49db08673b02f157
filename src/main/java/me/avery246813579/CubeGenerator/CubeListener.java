/*
 * Handles player interact events and, for a player holding the Set permission, stores the clicked
 * block's location in plugin.l1 or plugin.l2, the corners the /Set command reads from the plugin.
 */
package me.avery246813579.CubeGenerator;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Marks the corners /Set fills: left-clicking a block sets the first, right-clicking one the
 * second.
 */
public class CubeListener implements Listener {

	LittleHelper plugin;

	public CubeListener(LittleHelper instance) {
		plugin = instance;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (player.hasPermission(new Permissions().Set)) {
			// Clicks in the air and physical actions match neither branch and change nothing.
			if (event.getAction() == Action.LEFT_CLICK_BLOCK) {
				// Corners live on the plugin rather than per player, so one player's click
				// replaces the corner another player set.
				plugin.l1 = event.getClickedBlock().getLocation();
				plugin.m.sendMessage(player, "First position set.");
			} else if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				plugin.l2 = event.getClickedBlock().getLocation();
				plugin.m.sendMessage(player, "Second position set.");
			}
		}
	}
}
