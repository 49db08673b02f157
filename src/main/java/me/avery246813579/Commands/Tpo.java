/*
 * Teleports between the sender and a named player under two labels: Tpo moves the sender to the
 * target, and TpoHere moves the target to the sender. Each needs its own permission or TpoAll and
 * prints usage with no arguments. Each acts only with exactly one argument and reports when no
 * player matches the name.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpo implements CommandExecutor {

	LittleHelper plugin;

	public Tpo(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Tpo")) {
			// Either permission is enough, so TpoAll grants both this label and TpoHere.
			if (sender.hasPermission(new Permissions().Tpo)
					|| sender.hasPermission(new Permissions().TpoAll)) {
				if (args.length == 0) {
					plugin.m.sendMessage(player, "Teleports you to a player.");
					plugin.m.sendMessage(player, "Do /Tp [Player]");
				}
				// Two or more arguments match neither block, so the command silently does nothing.
				if (args.length == 1) {
					// Server.getPlayer is not an exact lookup; it can pick an online player whose
					// name only starts with the argument.
					Player TargetPlayer = player.getServer().getPlayer(args[0]);
					if (TargetPlayer == null) {
						plugin.m.sendMessage(player, "Target Player not found.");
					} else if (TargetPlayer != null) {
						Location location = TargetPlayer.getLocation();
						player.teleport(location);
						plugin.m.sendMessage(TargetPlayer, player.getName()
								+ " has teleported to you.");
						plugin.m.sendMessage(player, "You have telepoted to "
								+ TargetPlayer.getName() + ".");
					}
				}
			} else {
				plugin.m.sendPermission(player);
			}
		}

		if (CommandLabel.equalsIgnoreCase("TpoHere")) {
			if (sender.hasPermission(new Permissions().TpoHere)
					|| sender.hasPermission(new Permissions().TpoAll)) {
				if (args.length == 0) {
					plugin.m.sendMessage(player, "Teleports a player to you.");
					plugin.m.sendMessage(player, "Do /TpHere [Player]");
				}
				if (args.length == 1) {
					Player TargetPlayer = player.getServer().getPlayer(args[0]);
					if (TargetPlayer == null) {
						plugin.m.sendMessage(player, "Target Player not found.");
					} else if (TargetPlayer != null) {
						// The opposite direction from Tpo: the target is moved to the sender's
						// current location and both are told.
						TargetPlayer.teleport(player.getLocation());
						plugin.m
								.sendMessage(TargetPlayer, player.getName()
										+ " has Teleported you to there location");
						plugin.m.sendMessage(player, "You have Teleported "
								+ TargetPlayer.getName() + " to your location!");
					}
				}
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}
}
