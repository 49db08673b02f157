/*
 * Sets the weather of the sender's world from /Weather Storm, Clear or Thunder, after checking the
 * Weather permission.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {
	LittleHelper plugin;

	public Weather(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Weather")) {
			if (sender.hasPermission(new Permissions().Weather)) {
				if (args.length == 0) {
					plugin.m.sendMessage(player, "Set the weather.");
					plugin.m.sendMessage(player,
							"Do /Weather <Storm:Clear:Thunder>");
				}
				// Only a single argument is acted on; an unknown word gets the usage hint, while
				// two or more arguments get nothing.
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("Storm")) {
						player.getWorld().setStorm(true);
						// Thundering is cleared so that Storm after Thunder leaves plain rain.
						player.getWorld().setThundering(false);
						plugin.m.sendMessage(player,
								"The weather has been set to Storm!");
					} else if (args[0].equalsIgnoreCase("Clear")) {
						// Only the storm flag is cleared here; the thundering flag keeps its last
						// value.
						player.getWorld().setStorm(false);
						plugin.m.sendMessage(player,
								"The weather has been set to Clear!");
					} else if (args[0].equalsIgnoreCase("Thunder")) {
						// Both flags are set, so Thunder works whether or not it was already
						// raining.
						player.getWorld().setStorm(true);
						player.getWorld().setThundering(true);
						plugin.m.sendMessage(player,
								"The weather has been set to Thunder Storm!");
					} else {
						plugin.m.sendMessage(player,
								"To Change the weather do /Weather <Storm:Clear:Thunder>");
					}
				}
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}
}
