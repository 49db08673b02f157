/*
 * Opens an enchanting screen for a player who types /EnchantmentTable or /Et and holds the
 * EnchantmentTable or the OpenAll permission. Otherwise it sends the permission message.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enchantment implements CommandExecutor {
	LittleHelper plugin;

	public Enchantment(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		Location location = player.getLocation();
		if ((CommandLabel.equalsIgnoreCase("EnchantmentTable"))
				|| (CommandLabel.equalsIgnoreCase("Et"))) {
			if ((sender.hasPermission(new Permissions().EnchantmentTable))
					|| (sender.hasPermission(new Permissions().OpenAll))) {
				// The true flag opens the screen at the player's own location without needing a
				// real enchanting table there.
				player.openEnchanting(location, true);
				plugin.m.sendMessage(player, "You have opened a Enchantment Table.");
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
