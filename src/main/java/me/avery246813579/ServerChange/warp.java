/*
 * Manages warps stored in the "warps" section of plugin.getwarp(). SetWarpp writes the sender's
 * block coordinates, world name, yaw and pitch under the given name, Warpp reads them back to
 * teleport, DelWarpp removes the entry and Warpss broadcasts each stored name. Only player senders
 * are handled, and every label except Warpss needs a name argument. The warp signs in the listener
 * read the same x, y and z keys.
 */
package me.avery246813579.ServerChange;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warp implements CommandExecutor {

	LittleHelper plugin;

	public warp(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Warpss lists warps without a name, so only it skips this usage check.
			if (args.length == 0 && !CommandLabel.equalsIgnoreCase("Warpss")) {
				plugin.m.sendMessage(player, "Do /" + CommandLabel + " [Name]");
				return false;
			}

			if (CommandLabel.equalsIgnoreCase("SetWarpp")) {
				// An existing warp with the same name is overwritten key by key.
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".x", player.getLocation().getBlockX());
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".y", player.getLocation().getBlockY());
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".z", player.getLocation().getBlockZ());
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".world", player.getLocation().getWorld().getName());
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".yaw", player.getLocation().getYaw());
				plugin.getwarp().getConfigurationSection("warps").set(args[0] + ".pitch", player.getLocation().getPitch());
				plugin.savewarp();
				plugin.reloadwarp();
				plugin.m.sendMessage(player, "You have set the warp as " + args[0]);
			} else if (CommandLabel.equalsIgnoreCase("Warpp")) {
				if (plugin.getwarp().getConfigurationSection("warps").contains(args[0])) {
					int x = plugin.getwarp().getConfigurationSection("warps").getInt(args[0] + ".x");
					int y = plugin.getwarp().getConfigurationSection("warps").getInt(args[0] + ".y");
					int z = plugin.getwarp().getConfigurationSection("warps").getInt(args[0] + ".z");
					// Yaw and pitch are stored as floats but read back with getInt, so fractions
					// are dropped; for example, yaw 91.7 becomes 91.
					int yaw = plugin.getwarp().getConfigurationSection("warps").getInt(args[0] + ".yaw");
					int pitch = plugin.getwarp().getConfigurationSection("warps").getInt(args[0] + ".pitch");
					// The stored world name is looked up among the server's worlds by name.
					World world = Bukkit.getWorld(plugin.getwarp().getConfigurationSection("warps").getString(args[0] + ".world"));
					player.teleport(new Location(world, x, y, z, yaw, pitch));

					plugin.m.sendMessage(player, "You have warpped to " + args[0]);
				} else {
					plugin.m.sendMessage(player, "There is no warp called " + args[0]);
				}
			} else if (CommandLabel.equalsIgnoreCase("DelWarpp")) {
				if (plugin.getwarp().getConfigurationSection("warps").contains(args[0])) {
					// Setting the name to null removes the whole entry together with its child
					// keys.
					plugin.getwarp().getConfigurationSection("warps").set(args[0], null);
					plugin.savewarp();
				} else {
					plugin.m.sendMessage(player, "There is no warp called " + args[0]);
				}
			} else if (CommandLabel.equalsIgnoreCase("Warpss")) {
				// getKeys(false) returns only the top-level warp names, not their x, y and z
				// children, and each name is broadcast to every player.
				for (String keyString : plugin.getwarp().getConfigurationSection("warps").getKeys(false)) {
					Bukkit.broadcastMessage("A warp in the warp.yml is: " + keyString + ".");
				}
			}
		}
		// Returns false on every path, including a successful one.
		return false;
	}
}
