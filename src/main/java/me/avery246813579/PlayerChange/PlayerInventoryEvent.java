/*
 * Runs the KeepInventory and Give/Gi commands, chosen by the typed label. KeepInventory maps On or
 * Off to the keepInventory game rule by dispatching a console command. Give builds an item stack
 * from a material name and an optional amount, and adds it to the sender's inventory.
 */
package me.avery246813579.PlayerChange;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInventoryEvent implements CommandExecutor {

	LittleHelper plugin;
	public PlayerInventoryEvent(LittleHelper instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		if (CommandLabel.equalsIgnoreCase("KeepInventory")){
			if (args.length == 0){
				plugin.m.sendMessage(sender, "Do /KeepInventory <On:Off>");
				return false;
			}
			// The game rule takes true or false.
			if (args[0].equalsIgnoreCase("On")){
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule keepInventory true");
			}
			// Any word other than On or Off changes nothing, and the command still returns true.
			if (args[0].equalsIgnoreCase("Off")){
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule keepInventory false");
			}
		}
		if (CommandLabel.equalsIgnoreCase("Give") || CommandLabel.equalsIgnoreCase("Gi")) {
			// This default stays when the amount is absent or not numeric. For example, /give
			// stone makes args[1] throw, prints Not a number and gives 64 stone.
			int Amount = 64;
			try {
				// The amount is parsed as a long and then cast to int.
				Amount = (int) Long.parseLong(args[1]);
			} catch (Exception e) {
				plugin.m.sendMessage(player, "Not a number");
			}
			
			// Looked up by name; an unknown name sends its message and ends the command with
			// false.
			Material material = Material.matchMaterial(args[0]);
			if (material == null) {
				plugin.m.sendMessage(player, "Material not found.");
				return false;
			}
			ItemStack item = new ItemStack(material, Amount);
			player.getPlayer().getInventory().addItem(item);
			plugin.m.sendMessage(player.getPlayer(), "You recieved " + Amount + " of " + material.name() + ".");

		}
		return true;
	}
}
