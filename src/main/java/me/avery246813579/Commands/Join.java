/*
 * Broadcasts a yellow join line to the whole server without anyone joining, either for the sender
 * or for a given name. With one argument the line uses the online player's name when the lookup
 * matches and the raw argument otherwise, so any text can be announced. FakeJoin or FakeAll is
 * required, and a sender lacking both gets a denial whatever the argument count.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Join implements CommandExecutor{
	
	LittleHelper plugin;

	  public Join(LittleHelper  instance)
	  {
	    this.plugin = instance;
	  }

	public boolean onCommand(CommandSender sender, Command cmd,	String CommandLabel, String[] args) {
		
		Player player = (Player) sender;
		
		if(CommandLabel.equalsIgnoreCase("Join")){
			
			if(sender.hasPermission(new Permissions().FakeJoin) || sender.hasPermission(new Permissions().FakeAll)){
				
				if(args.length == 0){
					
					Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " joined the game.");
					plugin.m.sendMessage(player, "You have faked joining!");
					
				}else if(args.length == 1){
					
					// A null result is not an error here; it only switches the announced name to
					// the typed text.
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					
					if(targetPlayer == null){
						Bukkit.broadcastMessage(ChatColor.YELLOW + args[0] +" joined the game.");
						plugin.m.sendMessage(player, "You have faked "+ args[0] +" joining!");
					}
					if(targetPlayer != null){
						Bukkit.broadcastMessage(ChatColor.YELLOW + targetPlayer.getName() + " joined the game.");
						plugin.m.sendMessage(player, "You have faked "+ targetPlayer.getName() +" joining!");
					}
					
				}
				
			}else{
				plugin.m.sendPermission(player);
			}
			
		}
		
		// Two or more arguments do nothing and, like every path, return false.
		return false;
	}

}
