/*
 * Kills a named online player by setting health and food to zero, then tells both the target and
 * the sender. Only the Kill permission is checked, with no catch-all variant, and a sender without
 * it gets a denial for any argument count. No arguments gives usage text; more than one argument
 * does nothing.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kill implements CommandExecutor{
	
	LittleHelper plugin;

	  public Kill(LittleHelper  instance)
	  {
	    this.plugin = instance;
	  }

	public boolean onCommand(CommandSender sender, Command cmd,	String CommandLabel, String[] args) {
		
		Player player = (Player) sender;
		
		if(CommandLabel.equalsIgnoreCase("Kill")){
			
			if(sender.hasPermission(new Permissions().Kill)){
				
				if(args.length == 0){
				
					plugin.m.sendMessage(player, "Kills a player of your choice!");
					plugin.m.sendMessage(player, "Do /Kill (Player)");
					
				}else if(args.length == 1){
					
					// Looked up through the sender's server; null ends the command with the
					// not-found reply.
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					
					if(targetPlayer == null){
						plugin.m.sendMessage(player, "Target Player not found");
					}
					else if(targetPlayer != null){
						// Health is set to 0 before food, and both replies follow the two changes.
						targetPlayer.setHealth(0);
						targetPlayer.setFoodLevel(0);
						plugin.m.sendMessage(targetPlayer, player.getName() +" has murdered you!");
						plugin.m.sendMessage(player, "You have killed "+targetPlayer.getName()+".");
					}
					
				}
				
			}else{
				plugin.m.sendPermission(player);
			}
			
		}
		
		return false;
	}

}
