/*
 * Sets the time of the sender's world from /Time, using either a named preset or a raw tick count,
 * after checking the Time permission.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor {

	LittleHelper plugin;

	public Time(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Time")) {
			if (sender.hasPermission(new Permissions().Time)) {
				// No arguments prints usage. The next test is a separate if rather than else-if,
				// but the two length conditions exclude each other, so only one block ever acts.
				if (args.length == 0) {
					plugin.m.sendMessage(player, "Changes the time.");
					plugin.m.sendMessage(player,
							"Do /Time <Day:Noon:Evening:Night:Set> [Time]");
				}
				if (args.length >= 1) {
					if (args[0].equalsIgnoreCase("Day")) {
						// Presets are tick values in a 24000-tick day: Day 0, Noon 6000, Evening
						// 12000, Night 18000.
						player.getWorld().setTime(0);
						plugin.m.sendMessage(player, "You set the time to Day!");
					} else if (args[0].equalsIgnoreCase("Noon")) {
						player.getWorld().setTime(6000);
						plugin.m.sendMessage(player,
								"You set the time to Noon");
					} else if (args[0].equalsIgnoreCase("Evening")) {
						player.getWorld().setTime(12000);
						plugin.m.sendMessage(player,
								"You set the time to Evening");
					} else if (args[0].equalsIgnoreCase("Night")) {
						player.getWorld().setTime(18000);
						plugin.m.sendMessage(player,
								"You set the time to Night");
					} else if (args[0].equalsIgnoreCase("Set")) {
						int Amount = 0;
						try {
							// A missing second argument throws ArrayIndexOutOfBoundsException and
							// a non-number throws NumberFormatException. Both land in the catch,
							// so /Time set and /Time set abc each get the hint and return false.
							Amount = (int) Long.parseLong(args[1]);
						} catch (Exception e) {
							plugin.m.sendMessage(player,
									"Please use /Time set (Time) to set the ticks.");
							return false;
						}
						player.getWorld().setTime(Amount);
						plugin.m.sendMessage(player,
								"You have set the ticks to " + Amount);
					}
				}
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}
}
