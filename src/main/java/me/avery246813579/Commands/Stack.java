package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Stack implements CommandExecutor {

	LittleHelper plugin;

	public Stack(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Stack")) {
			if (sender.hasPermission(new Permissions().Stack)) {
				PlayerInventory pi = player.getInventory();
				Material material = player.getItemInHand().getType();
				// A copy of the held stack, with its damage and name, replaces it with 64 items.
				// For example, holding 10 ends with 64, not 74, and other stacks are left alone.
				ItemStack fullStack = player.getInventory().getItemInHand().clone();
				fullStack.setAmount(64);
				pi.setItemInHand(fullStack);
				// The message prints the Material enum name, such as DIRT.
				plugin.m.sendMessage(player, "You have got a full stack of "
						+ material + ".");
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
