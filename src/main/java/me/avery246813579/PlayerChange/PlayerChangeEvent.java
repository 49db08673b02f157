/*
 * Handles player-only commands chosen by the typed label: Hat, Fly, Fix and Nick. Non-player
 * senders get false before any label is checked. Fly returns early. Hat, Fix, Nick and any other
 * label go on to build a snowball named Icecream and reach the shared return of true.
 */
package me.avery246813579.PlayerChange;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerChangeEvent implements CommandExecutor {

	LittleHelper plugin;

	public PlayerChangeEvent(LittleHelper instance) {
		plugin = instance;
	}

	public boolean Invisible = false;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		final PlayerInventory pi = player.getInventory();
		// Only a held stone counts; removeItem takes one stone from the inventory, and a new
		// single-stone stack becomes the helmet.
		if (CommandLabel.equalsIgnoreCase("Hat")) {
			Material held = player.getItemInHand().getType();
			final ItemStack Stone = new ItemStack(Material.STONE, 1);
			if (held == Material.STONE) {
				// One stone is taken, and the helmet worn before goes back to the inventory.
				pi.removeItem(Stone);
				if (pi.getHelmet() != null) {
					pi.addItem(pi.getHelmet());
				}
				pi.setHelmet(Stone);
			}
			if (held != Material.STONE) {
				plugin.m.sendMessage(player, "You do not have stone!");
			}
		}
		if (CommandLabel.equalsIgnoreCase("Fly")) {
			// Works as a toggle: when the player is already flying it stops flight but leaves
			// flight allowed.
			if (player.isFlying()) {
				plugin.m.sendMessage(player, "You are already flying!");
				player.setFlying(false);
				return true;
			}
			player.setAllowFlight(true);
			player.setFlying(true);
			plugin.m.sendMessage(player, "You are now flying");
			return true;
		}
		ItemStack icecream = new ItemStack(Material.SNOW_BALL, 1);
		// tool to edit the metadata of the new item
		ItemMeta meta = icecream.getItemMeta();
		// the name of the item
		meta.setDisplayName("Icecream");
		// apply changes
		icecream.setItemMeta(meta);
		if (CommandLabel.equalsIgnoreCase("Fix")) {
			// Repairs the held item in place.
			ItemStack Item = player.getInventory().getItemInHand();
			// A durability value of 0 means undamaged, so a worn held item returns to full.
			Item.setDurability((short) 0);
		} else if (CommandLabel.equalsIgnoreCase("Nick") && args.length > 0) {
			// Only args[0] becomes the custom name, and any further words are dropped.
			player.setCustomName(args[0]);
		}

		// Reached by Hat, Fix, Nick and any other label, so all of them report success to Bukkit.
		return true;
	}
}
