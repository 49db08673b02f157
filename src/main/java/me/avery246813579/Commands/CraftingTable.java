/*
 * Opens a crafting grid for a player who types /CraftingTable or /Ct and holds either the
 * CraftingTable or the OpenAll permission. Anyone else gets the permission message.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CraftingTable implements CommandExecutor {
	LittleHelper plugin;

	public CraftingTable(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		Location location = player.getLocation();
		if ((CommandLabel.equalsIgnoreCase("CraftingTable"))
				|| (CommandLabel.equalsIgnoreCase("Ct"))) {
			if ((sender.hasPermission(new Permissions().CraftingTable))
					|| (sender.hasPermission(new Permissions().OpenAll))) {
				// Passing true forces the workbench screen open even though no crafting table
				// block stands at the player's location.
				player.openWorkbench(location, true);
				plugin.m.sendMessage(player, "You have opened a Crafting Bench!");
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
