/*
 * Teleports the sender to whole-number X Y Z coordinates in their current world, given by /Tppos,
 * after checking the Tppos permission.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tppos implements CommandExecutor {

	LittleHelper plugin;

	public Tppos(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Tppos")) {
			if (sender.hasPermission(new Permissions().Tppos)) {
				if (args.length == 0) {
					plugin.m.sendMessage(player, "To teleport to a location.");
					plugin.m.sendMessage(player, "Do /Tppos (X) (Y) (Z)");
				} else if (args.length == 3) {
					int x = 0;
					int y = 0;
					int z = 0;
					// Each coordinate is parsed on its own, so the first bad one, such as "abc" in
					// /Tppos 10 abc 5, sends the template hint and returns false before anything
					// moves.
					try {
						x = (int) Long.parseLong(args[0]);
					} catch (Exception e) {
						plugin.m.sendMessage(player,
								"Please us the template. /Tppos (x) (y) (z)");
						return false;
					}
					try {
						y = (int) Long.parseLong(args[1]);
					} catch (Exception e) {
						plugin.m.sendMessage(player,
								"Please us the template. /Tppos (x) (y) (z)");
						return false;
					}
					try {
						z = (int) Long.parseLong(args[2]);
					} catch (Exception e) {
						plugin.m.sendMessage(player,
								"Please us the template. /Tppos (x) (y) (z)");
						return false;
					}
					// The ints become doubles at the block corner, so /Tppos 10 64 -5 goes to
					// 10.0, 64.0, -5.0, with yaw and pitch zero.
					player.teleport(new Location(player.getWorld(), x, y, z));
					plugin.m.sendMessage(player, "You teleported to the location X: "
							+ x + " Y: " + y + " Z: " + z + ".");
				}
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
