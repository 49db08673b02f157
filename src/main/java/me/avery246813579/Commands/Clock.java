/*
 * Answers /Clock by telling the sender the current time of their own world, as the raw tick count
 * from getTime, when they hold the Clock permission. Otherwise it sends the permission message.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clock implements CommandExecutor {
	LittleHelper plugin;

	public Clock(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Clock")) {
			if (sender.hasPermission(new Permissions().Clock)) {
				plugin.m.sendMessage(player, "The time is " + player.getWorld().getTime() + ".");
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
