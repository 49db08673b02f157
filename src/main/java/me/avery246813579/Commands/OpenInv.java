/*
 * Opens another online player's inventory in the sender's view under the OpenInv permission, with
 * usage text for no arguments and a denial for any count when the permission is missing. The same
 * executor also answers a Give label, which adds a stack of a matched material to the sender's
 * inventory after checking Give or GiveAll. Every path returns false.
 */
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

public class OpenInv implements CommandExecutor {

	LittleHelper plugin;

	public OpenInv(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		
		Player player = (Player) sender;
		
		if (CommandLabel.equalsIgnoreCase("OpenInv")) {

			if (sender.hasPermission(new Permissions().OpenInv)) {
			
				if(args.length == 0){
					
					plugin.m.sendMessage(player, "Opens a players inventory.");
					plugin.m.sendMessage(player, "Do /Openinv (Player)");
					
				}else if(args.length == 1){
				
					// Name lookup through the sender's server; null is reported and nothing opens.
					Player target = player.getServer().getPlayer(args[0]);
					
					if(target == null){
						plugin.m.sendMessage(player, "Target Player not found.");
					}
					else if( target != null){
						
						// The sender's view is given the target's own PlayerInventory object
						// rather than a copy built here.
						player.openInventory(target.getInventory());
						plugin.m.sendMessage(player, "You have opened " + target.getName() + " inventory.");
						
					}
				}
			} else {
				plugin.m.sendPermission(player);
			}
		} else if(CommandLabel.equalsIgnoreCase("Give")){
			
			// Lacking both Give and GiveAll stops here with a denial and false.
			if(!sender.hasPermission(new Permissions().Give) && !sender.hasPermission(new Permissions().GiveAll)){
				plugin.m.sendPermission(player);
				return false;
			}
			
			Material material = Material.matchMaterial(args[0]);
			
			PlayerInventory pi = player.getInventory();
			
            int Amount = 64;
            
	        // A non-numeric amount leaves 64, and a number outside 1 to 64 adds nothing.
	        try {Amount = (int)Long.parseLong(args[1]);} 
	        catch(Exception e) {
	        	plugin.m.sendMessage(player, "asgdagsd");
	        }
			
	        if(Amount <= 64 && Amount >= 1){
	        
			ItemStack Item = new ItemStack(material, Amount);
			
			pi.addItem(Item);
			plugin.m.sendMessage(player, "Cats");
			
	        }
		}
		return false;
	}

}
