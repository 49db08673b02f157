/*
 * Serves teleport and in-memory warp commands chosen by the typed label, with the sender cast to
 * Player. Tp and TpHere move the sender to a named player, or that player to the sender. Tpa
 * stores a pending request in the teleport map, and Tpaccept consumes it. SetWarp fills two
 * parallel fixed-size arrays that Warp searches and Warps lists. All this state lives in the
 * fields of this executor instance.
 */
package me.avery246813579.ServerChange;

import java.util.HashMap;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldChange implements CommandExecutor {

	LittleHelper plugin;

	public WorldChange(LittleHelper instance) {
		plugin = instance;
	}

	/**
	 * Next free slot in the two warp arrays. It only grows, so at most 100 warps can be set, and
	 * reusing a name takes a new slot instead of replacing the old one.
	 */
	public int WarpCounter = 0;
	public final Location[] warpLocations = new Location[100];
	public final String[] warpNames = new String[100];
	/**
	 * The value is the requester's name, so a second request to the same player replaces the
	 * first.
	 */
	public HashMap<String, String> teleport = new HashMap<String, String>();

	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Reloads")) {
			// Broadcasts the Reload string from the plugin's main config in dark red.
			Bukkit.broadcastMessage(ChatColor.DARK_RED + plugin.getConfig().getString("Reload"));
		}
		if (CommandLabel.equalsIgnoreCase("Tp")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player, "Do /Tp [Player] To teleport to a Players Location");
			}
			// More than one argument makes Tp do nothing.
			if (args.length == 1) {
				Player TargetPlayer = player.getServer().getPlayer(args[0]);
				if (TargetPlayer == null) {
					plugin.m.sendMessage(player, "Target Player not found.");
					return false;
				}
				Location location = TargetPlayer.getLocation();
				player.teleport(location);
				plugin.m.sendMessage(TargetPlayer, player.getName() + " Has teleported to you");
				plugin.m.sendMessage(player, "You have telepoted to " + TargetPlayer.getName());
			}
		}
		if (CommandLabel.equalsIgnoreCase("TpHere")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player, "Do /TpHere [Player] To teleport to someone to your location!");
			}
			if (args.length == 1) {
				Player TargetPlayer = player.getServer().getPlayer(args[0]);
				if (TargetPlayer == null) {
					plugin.m.sendMessage(player, "Target Player not found.");
					return false;
				}
				TargetPlayer.teleport(player.getLocation());
				plugin.m.sendMessage(TargetPlayer, player.getName() + " Has Teleported you to there location");
				plugin.m.sendMessage(player, "You have Teleported " + TargetPlayer.getName() + " To your location!");
			}
		}

		if (CommandLabel.equalsIgnoreCase("Tpa")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Usage: /tpa <playername>");
			} else if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					plugin.m.sendMessage(player, "Target Player not found.");
					return false;
				}
				target.sendMessage(ChatColor.BLUE + player.getName() + " wants to teleport to you. Type /tpaccept if you want him to tp to you.");
				player.sendMessage(ChatColor.BLUE + "Teleport request sent.");
				// Keyed by the player asked, so that player's /Tpaccept finds the request.
				teleport.put(target.getName(), player.getName());
			}
		}
		if (CommandLabel.equalsIgnoreCase("Tpaccept")) {
			// remove lets each request be used only once. A missing or offline requester ends
			// quietly; otherwise the requester is moved to the acceptor.
			String target = teleport.remove(player.getName());
			if (target == null || Bukkit.getPlayerExact(target) == null) {
				return true;
			}
			Bukkit.getPlayerExact(target).teleport(player.getLocation());
			Bukkit.getPlayerExact(target).sendMessage(ChatColor.BLUE + "Teleport Successful.");
			return true;
		}

		if (CommandLabel.equalsIgnoreCase("SetWarp")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player, "Do /SetWarp [Name] to create a TEMP warp!");
			} else {
				Location location = player.getLocation();
				if (WarpCounter < 100) {
					warpLocations[WarpCounter] = location;
					warpNames[WarpCounter] = args[0];
					WarpCounter++;
					plugin.m.sendMessage(player, "Warp set as " + args[0]);
				} else {
					plugin.m.sendMessage(player, "Warp Limit Exceeded! Can't create this warp!");
				}
			}
		}
		if (CommandLabel.equalsIgnoreCase("Warp")) {
			if (args.length == 0) {
				plugin.m.sendMessage(player, "Do /Warp (Warp) to warp Somewhere");
			} else {
				// Scans all 100 slots. Empty slots hold null, and equalsIgnoreCase(null) is false,
				// so they never match. The first match wins, so two warps named spawn resolve to
				// the one set first.
				for (int i = 0; i < warpNames.length; i++) {
					String warpName = warpNames[i];
					if (args[0].equalsIgnoreCase(warpName)) {
						Location warpLocation = warpLocations[i];
						player.teleport(warpLocation);
						plugin.m.sendMessage(player, "Teleported to " + warpName + "!");
						break;
					}
				}
			}
		}
		if (CommandLabel.equalsIgnoreCase("Warps")) {
			String warps = "";
			for (int i = 0; i < warpNames.length; i++) {
				// Each pass appends a name plus ", " and strips "null, " so empty slots drop out,
				// and the list is sent once, on the last index. With warps a and b set, the
				// message is "Warps: a, b, ".
				warps = (warps + warpNames[i] + ", ").replace("null, ", "");
				if (i == warpNames.length - 1) {
					plugin.m.sendMessage(player, "Warps: " + warps);
				}
			}
		}
		// Every label that gets this far returns false to Bukkit.
		return false;
	}
}
