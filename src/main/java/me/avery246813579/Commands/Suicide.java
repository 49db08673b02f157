/*
 * Kills the player who runs /Suicide if they hold the Suicide permission, by setting health and
 * food level to zero and calling plugin.m.sendMessage with a confirmation; without it
 * plugin.m.sendPermission is called instead.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {

	LittleHelper plugin;

	public Suicide(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Suicide")) {
			if (sender.hasPermission(new Permissions().Suicide)) {
				player.setHealth(0);
				player.setFoodLevel(0);
				plugin.m.sendMessage(player, "You have taken your own life");
			} else {
				plugin.m.sendPermission(player);
			}
		}

		// Returns true on every path, so Bukkit never shows usage text.
		return true;
	}
}
