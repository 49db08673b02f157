package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /Ci. With no arguments it clears the sending player's own inventory; with one argument it
 * clears the named online player's inventory, for a player or the console.
 */
public class ClearInventory implements CommandExecutor {
	LittleHelper plugin;

	public ClearInventory(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		if (CommandLabel.equalsIgnoreCase("Ci")) {
			// Clearing your own inventory needs a player with Ci or CiAll and exactly zero arguments.
			if (player != null && ((sender.hasPermission(new Permissions().Ci))
					|| (sender.hasPermission(new Permissions().CiAll)))
					&& (args.length == 0)) {
				player.getInventory().clear();
				plugin.m.sendMessage(player, "Your inventory has been cleared.");
			} else if (args.length == 0) {
				plugin.m.sendPermission(sender);
			} if ((sender.hasPermission(new Permissions().CiOthers))
					|| (sender.hasPermission(new Permissions().CiAll))) {
				if (args.length == 1) {
					// Looks up an online player by name; the result is null when none matches.
					Player targetPlayer = Bukkit.getPlayer(
							args[0]);
					if (targetPlayer == null) {
						plugin.m.sendMessage(sender, "Target Player not found.");
					} else if (targetPlayer != null) {
						targetPlayer.getInventory().clear();
						plugin.m.sendMessage(targetPlayer,
								"Your inventory has been cleared.");
						plugin.m.sendMessage(sender, "You have cleared "
								+ targetPlayer.getName()
								+ " inventory.");
					}
				}
			} else if (args.length == 1) {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
