/*
 * Reads a numeric block id, stores it in plugin.ID and calls plugin.cg.generateCube with plugin.l1
 * and plugin.l2 when neither is null. Only player senders with the Set permission get that far;
 * others get a denial.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Set implements CommandExecutor{
	
	LittleHelper plugin;

	  public Set(LittleHelper  instance)
	  {
	    this.plugin = instance;
	  }

	public boolean onCommand(CommandSender sender, Command cmd,	String CommandLabel, String[] args) {
		if(CommandLabel.equalsIgnoreCase("Set") && (sender instanceof Player)){
			Player player = (Player) sender;
			
			// With no arguments and the permission, this reply is followed by "Do /Set (BlockId)"
			// from the else below, so two lines come back.
			if(args.length == 0){
				
				plugin.m.sendMessage(player, "To Replace Blocks do /Set");
				
			}
			
			if(sender.hasPermission(new Permissions().Set)){

				if(args.length == 1){
					try{
						int id = Integer.parseInt(args[0]);
						// Stored before the point check, so the id stays in plugin.ID even when
						// generateCube is not called.
						plugin.ID = id;
						
						if(plugin.l1 != null && plugin.l2 != null){
							plugin.cg.generateCube(player, plugin.l1, plugin.l2);
						}else{ plugin.m.sendMessage(player, "Select 2 Blocks Before Trying To Make A Cube!"); }
						
					}catch(Exception e){
						// The catch also wraps the generateCube call, so any exception from it
						// gets this same reply, as does input like "stone" or "1.5".
						plugin.m.sendMessage(player, "Invalid Item Id");
					}
				}else{ plugin.m.sendMessage(player, "Do /Set (BlockId)"); }
			}
			else{
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
