/*
 * Opens ender chest inventories: the sender's own with no argument, or the named online player's
 * with one argument. The two cases are separate if-chains, each with its own permission pair and
 * its own permission message, and both accept OpenAll. With two or more arguments neither case
 * acts and nothing is sent.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnderChest implements CommandExecutor {
	LittleHelper plugin;

	public EnderChest(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if ((CommandLabel.equalsIgnoreCase("Enderchest"))
				|| (CommandLabel.equalsIgnoreCase("Ec"))) {
			if (((sender.hasPermission(new Permissions().EnderChest))
					|| (sender.hasPermission(new Permissions().OpenAll)))
					&& (args.length == 0)) {
				// The own-chest case needs exactly zero arguments. A sender lacking both
				// permissions gets the permission message only when they also gave zero arguments;
				// one argument falls through to the block below.
				player.openInventory(player.getEnderChest());
				plugin.m.sendMessage(player, "You have opened your enderchest.");
			} else if (args.length == 0) {
				plugin.m.sendPermission(player);
			} if ((sender.hasPermission(new Permissions().EnderOther))
					|| (sender.hasPermission(new Permissions().OpenAll))) {
				// Viewing another player's chest needs EnderOther or OpenAll.
				if (args.length == 1) {
					Player target = player.getServer().getPlayer(args[0]);
					if (target == null) {
						plugin.m.sendMessage(player, "Target Player not found.");
						return false;
					}
					player.openInventory(target.getEnderChest());
					plugin.m.sendMessage(player, "You have opened "
							+ target.getName() + " enderchest.");
				}
			} else if (args.length == 1) {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
