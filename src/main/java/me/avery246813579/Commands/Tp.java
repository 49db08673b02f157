/*
 * Request-and-accept teleport. Tp stores in the teleport map, keyed by requester name, that the
 * sender wants to join a named player. Tpaccept, run by that player, moves the requester to them.
 * Accepting only sees requests stored by this same instance.
 */
package me.avery246813579.Commands;

import java.util.HashMap;
import java.util.Map;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp implements CommandExecutor {
	LittleHelper plugin;

	public Tp(LittleHelper instance) {
		plugin = instance;
	}

	public HashMap<String, String> teleport = new HashMap<String, String>();

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Tp")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Usage: /tpa <playername>");
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					plugin.m.sendMessage(player, "Target Player not found.");
					return false;
				}
				target.sendMessage(ChatColor.BLUE
						+ player.getName()
						+ " wants to teleport to you. Type /tpaccept if you want him to tp to you.");
				player.sendMessage(ChatColor.BLUE + "Teleport request sent.");
				// Keyed by requester, so a second /Tp from the same player replaces the earlier
				// request.
				teleport.put(player.getName(), target.getName());
			}
		}
		if (CommandLabel.equalsIgnoreCase("Tpaccept")) {
			String requester = null;
			// Finds the first requester whose target is the accepter; with several pending
			// requesters, which one is chosen follows HashMap order, which is unspecified.
			for (Map.Entry<String, String> entry : teleport.entrySet()) {
				if (player.getName().equals(entry.getValue())) {
					requester = entry.getKey();
					break;
				}
			}
			if (requester == null) {
				return true;
			}
			// The request is removed before the online check, so it is consumed even if the
			// requester has left.
			teleport.remove(requester);
			Player requesterPlayer = Bukkit.getPlayerExact(requester);
			if (requesterPlayer == null) {
				return true;
			}
			requesterPlayer.teleport(player.getLocation());
			requesterPlayer.sendMessage(
					ChatColor.BLUE + "Teleport Successful.");
			return true;
		}
		return false;
	}
}
