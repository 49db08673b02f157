/*
 * Reports another online player's health, food level and experience progress to the sender of
 * /Examine. The usage text for zero arguments and the permission check are separate ifs. So a
 * sender without the Examine permission gets the usage text followed by the permission message,
 * and one with it gets only the usage.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Examine implements CommandExecutor {
	LittleHelper plugin;

	public Examine(LittleHelper instance) {
		plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Examine")){
			if (args.length == 0){
				plugin.m.sendMessage(player, "Looks at a players health, hunger, and exp.");
				plugin.m.sendMessage(player, "Do /Examine (Player)");
			}if (sender.hasPermission(new Permissions().Examine)){
				if (args.length == 1){
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if (targetPlayer == null){
						plugin.m.sendMessage(player, "Target Player not found");
					}if (targetPlayer != null){
						plugin.m.sendMessage(player, "Examining " + targetPlayer.getName());
						plugin.m.sendMessage(player, "Health: " + targetPlayer.getHealth());
						plugin.m.sendMessage(player, "Hunger: " + targetPlayer.getFoodLevel());
						// getExp is the progress toward the next level as a fraction from 0 to 1,
						// not the level or point total, so half a bar prints as 0.5.
						plugin.m.sendMessage(player, "Exp: " + targetPlayer.getExp());
						plugin.m.sendMessage(player, "Examination Complete!");
					}
				}
			}else{
				plugin.m.sendPermission(player);
			}
		}
		return false;
	}

}
