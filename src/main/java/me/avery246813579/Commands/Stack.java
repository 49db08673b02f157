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
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Stack")) {
			if (sender.hasPermission(new Permissions().Stack)) {
				PlayerInventory pi = player.getInventory();
				// The held stack's amount and type id are read before anything is changed, so they
				// describe the original stack.
				int PAmount = player.getInventory().getItemInHand().getAmount();
				Material item = player.getItemInHand().getType();
				int PItem = player.getInventory().getItemInHand().getTypeId();
				ItemStack tItem = new ItemStack(PItem, PAmount);
				ItemStack gItem = new ItemStack(PItem, 64);
				// The held-size stack is removed before a 64-item stack of the same type id is
				// added. For example, holding 10 ends with 64, not 74.
				pi.remove(tItem);
				pi.addItem(gItem);
				// The message prints the Material enum name, such as DIRT.
				plugin.m.sendMessage(player, "You have got a full stack of "
						+ item + ".");
			} else {
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
