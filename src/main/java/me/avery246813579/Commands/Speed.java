package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /Speed. With no arguments it only prints usage. /Speed N sets the flight speed to N
 * tenths, so 1 to 10 runs from a tenth to full speed.
 */
public class Speed implements CommandExecutor {

	LittleHelper plugin;

	public Speed(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Speed")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player, "Sets your flight speed");
				plugin.m.sendMessage(player, "Usage: /Speed (Amount)");
			} else {
				try {
					int Amount = (int) Long.parseLong(args[0]);
					player.setFlySpeed(Amount / 10F);
					plugin.m.sendMessage(player, "Your flight speed is now " + Amount + ".");
				} catch (Exception e) {
					plugin.m.sendMessage(player, "Sets your flight speed");
					plugin.m.sendMessage(player, "Usage: /Speed (Amount)");
				}
			}
		} else {
			// Any label other than "Speed" gets the permission message.
			plugin.m.sendPermission(player);
		}
		return false;
	}
}
