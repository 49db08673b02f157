/*
 * Handles the Gm and Gamemode labels by switching game mode for the sender or for a named online
 * player. The argument count picks the path: none gives usage text, one changes the sender's own
 * mode under Gamemode or GamemodeAll, and two change another player's mode under GamemodeOthers or
 * GamemodeAll. Each mode can be given as a word or a number, compared without case. Every path
 * falls through to return false.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{
	
	/**
	 * Plugin instance handed in by the constructor; only its m member is used by the command.
	 */
	LittleHelper plugin;

	  public Gamemode(LittleHelper  instance)
	  {
	    this.plugin = instance;
	  }
	
	public boolean onCommand(CommandSender sender,Command cmd, String CommandLabel, String[] args) {
		
		// The sender is cast to Player before any check, so every reply and every self mode change
		// goes to this player.
		Player player = (Player) sender;
		
		if(CommandLabel.equalsIgnoreCase("Gm") || CommandLabel.equalsIgnoreCase("Gamemode")){
			
			// With no arguments only the usage text goes out, since neither permission block below
			// matches a zero argument count.
			if(args.length == 0){
				plugin.m.sendMessage(player, "Changes someones gamemodes.");				
				plugin.m.sendMessage(player, "Do /<Gamemode:Gm> <Creative:Survival:Adventure> [Player]");
			}
			
			// Either permission opens the self path; without both, a denial goes out only for
			// exactly one argument, so the two-argument path below is not affected by this check.
			if(sender.hasPermission(new Permissions().Gamemode) || sender.hasPermission(new Permissions().GamemodeAll)){
												
				if(args.length == 1){
					
					// A word or its number picks the mode: "creative" or "1" gives CREATIVE,
					// "survival" or "0" SURVIVAL, "adventure" or "2" ADVENTURE.
					if(args[0].equalsIgnoreCase("Creative") || args[0].equalsIgnoreCase("1")){
						
						player.setGameMode(GameMode.CREATIVE);
						
						plugin.m.sendMessage(player, "Your Gamemode is now Creative!");
						
					}else if(args[0].equalsIgnoreCase("Survival") || args[0].equalsIgnoreCase("0")){
						
						player.setGameMode(GameMode.SURVIVAL);
						
						plugin.m.sendMessage(player, "Your Gamemode is now Survival!");
						
					}else if(args[0].equalsIgnoreCase("Adventure") || args[0].equalsIgnoreCase("2")){
						
						player.setGameMode(GameMode.ADVENTURE);
						
						plugin.m.sendMessage(player, "Your Gamemode is now Adventure!");
						
					}else{
						
						// Any other single word, such as "3", gets the usage text and leaves the
						// mode unchanged.
						plugin.m.sendMessage(player, "Changes someones gamemodes.");				
						plugin.m.sendMessage(player, "Do /<Gamemode:Gm> <Creative:Survival:Adventure> [Player]");
						
					}
					
				}
				
			}else if(args.length == 1){
				plugin.m.sendPermission(player);
			}
			
			// Checked on its own after the self block; with two arguments args[0] is the player
			// name and args[1] the mode.
			if(sender.hasPermission(new Permissions().GamemodeOthers) || sender.hasPermission(new Permissions().GamemodeAll)){
				
				if(args.length == 2){
					// Looked up through the sender's server; a null result means no matching
					// online player and is handled inside each mode branch.
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					
					if(args[1].equalsIgnoreCase("Creative") || args[1].equalsIgnoreCase("1")){
						
						// The null and non-null tests are separate ifs that exclude each other, so
						// exactly one of them runs.
						if(targetPlayer == null){
							plugin.m.sendMessage(player, "Target Player is not found.");
						}
						if(targetPlayer != null){
							targetPlayer.setGameMode(GameMode.CREATIVE);
							plugin.m.sendMessage(targetPlayer, "Your gamemode is now creative.");
							// The target is told first and the sender second, both after the mode
							// is set.
							plugin.m.sendMessage(player, "You have changed " + targetPlayer.getName() + " gamemode to creative.");
						}
						
					}else if(args[1].equalsIgnoreCase("Survival") || args[1].equalsIgnoreCase("0")){
						
						if(targetPlayer == null){
							plugin.m.sendMessage(player, "Target Player not found.");
						}
						if(targetPlayer != null){
							targetPlayer.setGameMode(GameMode.SURVIVAL);
							plugin.m.sendMessage(targetPlayer, "Your gamemode is now survival.");
							plugin.m.sendMessage(player, "You have changed " + targetPlayer.getName() + " gamemode to survival.");
						}
						
					}else if(args[1].equalsIgnoreCase("Adventure") || args[1].equalsIgnoreCase("2")){
						
						if(targetPlayer == null){
							plugin.m.sendMessage(player, "Target Player not found.");
						}
						if(targetPlayer != null){
							targetPlayer.setGameMode(GameMode.ADVENTURE);
							plugin.m.sendMessage(targetPlayer, "Your gamemode is now adventure");
							plugin.m.sendMessage(player, "You have changed " + targetPlayer.getName() + " gamemode to adventure.");
						}
						
					}else{
						
						// An unknown mode word gets the usage text even when the name matches
						// nobody, because the lookup result is only checked inside the mode
						// branches.
						plugin.m.sendMessage(player, "Changes someones gamemodes.");				
						plugin.m.sendMessage(player, "Do /<Gamemode:Gm> <Creative:Survival:Adventure> [Player]");
						
					}
					
				}
				
				
			}else if(args.length == 2){
				plugin.m.sendPermission(player);
			}
			
		}
		
		// Always false, which Bukkit treats as a signal to show the usage registered for the
		// command.
		return false;
	}
	
}
