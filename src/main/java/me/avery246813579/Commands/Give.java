/*
 * Parses a material name and an optional amount, checks the permission for the path that the
 * argument count selects, and adds one item stack to the chosen inventory. Amounts default to 64
 * and must fall between 1 and 64. Names go through Material.matchMaterial, which returns null when
 * nothing matches.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Handles /Give and /G. One or two arguments give items to the sending player; three arguments give
 * items to another player, from a player or the console.
 */
public class Give implements CommandExecutor{
	
	LittleHelper plugin;

	  public Give(LittleHelper  instance)
	  {
	    this.plugin = instance;
	  }
	  
	public boolean onCommand(CommandSender sender, Command cmd,	String CommandLabel, String[] args) {
		
		// Null for the console, which keeps the one and two argument path closed to it while the
		// three argument path stays open.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		if(CommandLabel.equalsIgnoreCase("Give") || CommandLabel.equalsIgnoreCase("G")){
			
			if(args.length == 0){
				plugin.m.sendMessage(sender, "Gives a player items");
				plugin.m.sendMessage(sender, "Do /Give (Material)(Amount)");
			}
			
			// Needs a Player sender and either Give or GiveAll; otherwise a denial is sent, but
			// only for one or two arguments.
			if(player != null && (sender.hasPermission(new Permissions().Give) || sender.hasPermission(new Permissions().GiveAll))){
				
				if(args.length == 1 || args.length == 2){
					
					Material material = Material.matchMaterial(args[0]);
					
					PlayerInventory pi = player.getInventory();
					
		            int Amount = 64;
		            
			        // With one argument args[1] does not exist, so the index exception is
			        // swallowed and Amount stays 64; a non-number such as "ten" also leaves 64,
			        // while "10" gives 10.
			        try {Amount = (int)Long.parseLong(args[1]);} catch(Exception e) {}
					
			        if(material == null){
			        	plugin.m.sendMessage(player, "Material not found.");
			        }else if(material != null){
			        // The range test keeps the stack between 1 and 64, so "0" or "65" is answered
			        // with "Amount not found." and nothing is added.
			        if(Amount <= 64 && Amount >= 1){
			        
					ItemStack Item = new ItemStack(material, Amount);
					
					pi.addItem(Item);
					// The material prints as its enum name, for example "You have received 10
					// STONE."
					plugin.m.sendMessage(player, "You have received " + Amount + " " + material + ".");
					
			        }else{ plugin.m.sendMessage(player, "Amount not found."); }
					}
				}
			}else if(args.length == 1 || args.length == 2){
				plugin.m.sendPermission(sender);
			}
			if(sender.hasPermission(new Permissions().GiveOther) || sender.hasPermission(new Permissions().GiveAll)){
				
				// There must be exactly three arguments: player, material, amount.
				if(args.length == 3){
					
					// Argument order is player, material, amount, as in "/give <player> stone 32".
					Material material = Material.matchMaterial(args[1]);
					Player target = Bukkit.getPlayer(args[0]);
					
					// Target and material are checked before the amount, and each failure returns
					// false at once, skipping the rest.
					if(target == null){
						plugin.m.sendMessage(sender, "Target Player not found.");
						return false;
					}
					if(material == null){
						plugin.m.sendMessage(sender, "Material not found.");
						return false;
					}
										
					PlayerInventory pi = target.getInventory();
					
					int Amount = 64;
					
					// Same default as the self path: a missing or non-numeric amount leaves 64.
					try {Amount = (int)Long.parseLong(args[2]);} catch(Exception e) {}
					
					if(Amount <= 64 && Amount >= 1){
					
					ItemStack Item = new ItemStack(material, Amount);					

					pi.addItem(Item);
					
					plugin.m.sendMessage(target, "You have received " + Amount + " " + material +".");
					plugin.m.sendMessage(sender, "You gave " + target.getName() + " " + Amount + " of " + material + ".");
					}else{
						plugin.m.sendMessage(sender, "Amount not found.");
					}
				}
				
			}else if(args.length == 3){
				plugin.m.sendPermission(player);
			}
			
		}
		
		
		// True on the normal path; only the two early exits above return false.
		return true;
	}
	
	
}
