/*
 * Restores or sets health for the sender or another online player, with the action chosen by
 * argument count: none heals the sender, one heals a named player, two of the form Set amount set
 * the sender's health, and three of the form Set player amount set another player's. Each count
 * has its own permission, HealAll covers all four, and a denial goes out only when the count
 * matches the block that failed. A full heal sets both health and food to 20.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	LittleHelper plugin;

	public Heal(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {

		// Cast up front; every branch, including the target paths, replies to this player.
		Player player = (Player) sender;

		if (CommandLabel.equalsIgnoreCase("Heal")) {

			if (sender.hasPermission(new Permissions().Heal)
					|| sender.hasPermission(new Permissions().HealAll)) {

				if(args.length == 0){
					player.setHealth(20);
					player.setFoodLevel(20);
					plugin.m.sendMessage(player, "You have been healed.");
				}
			} else if (args.length == 0) {
				plugin.m.sendPermission(player);
			}
			if (sender.hasPermission(new Permissions().HealOthers)
					|| sender.hasPermission(new Permissions().HealAll)) {

				if (args.length == 1) {
					// args[0] is the name to look up; null means no online match and only the
					// not-found reply goes out.
					Player TargetPlayer = player.getServer().getPlayer(args[0]);

					if (TargetPlayer == null) {
						plugin.m.sendMessage(player, "Target Player not found.");
					}
					if (TargetPlayer != null) {
						TargetPlayer.setFoodLevel(20);
						TargetPlayer.setHealth(20);
						plugin.m.sendMessage(TargetPlayer, "You have been healed by "+ player.getName()+" .");
						plugin.m.sendMessage(player, "You have healed "+ TargetPlayer.getName() +".");
					}
				}

			} else if (args.length == 1) {
				plugin.m.sendPermission(player);
			}
			if (sender.hasPermission(new Permissions().HealSet)
					|| sender.hasPermission(new Permissions().HealAll)) {

				// If the amount is not a number, the error is sent and health is left as it is.
				if (args.length == 2 && args[0].equalsIgnoreCase("Set")) {

					// Starts at 0 but is either replaced by the parsed value or the method
					// returns, so this 0 is never applied.
					int Amount = 0;

					try {
						Amount = (int) Long.parseLong(args[1]);
					} catch (Exception e) {
						plugin.m.sendMessage(player, "Third word has to be number.");
						return false;
					}

					// For example "/heal set 10" calls setHealth(10).
					player.setHealth(Amount);
					plugin.m.sendMessage(player, "You have set your health to "
							+ Amount + " hearts.");

				}
			} else if (args.length == 2) {
				plugin.m.sendPermission(player);
			}
			if (sender.hasPermission(new Permissions().HealSetOthers) || sender.hasPermission(new Permissions().HealAll)) {
				
				if(args.length == 3){
					// Three arguments whose first word is not Set fall through with no reply at
					// all.
					if(args[0].equalsIgnoreCase("Set")){
						Player TargetPlayer = player.getServer().getPlayer(args[1]);
						
						int Amount = 0;
						
						// The amount is parsed before the target is checked, so "/heal set nobody
						// abc" reports the number error rather than the missing player.
						try {Amount = (int) Long.parseLong(args[2]);}
						catch(Exception e){
							plugin.m.sendMessage(player, "Third word has to be a number. Use /Heal set (Player) Amount");
							return false;
						}
						
						if(TargetPlayer == null){
							plugin.m.sendMessage(player, "Target Player not found");
						}
						else if(TargetPlayer != null){
							// Both replies go out before setHealth is called on the target.
							plugin.m.sendMessage(TargetPlayer, "Your health has been set to "+ Amount + " by "+ player.getName() +".");
							plugin.m.sendMessage(player, "You gave "+ TargetPlayer.getName() +" "+ Amount +" of health.");
							TargetPlayer.setHealth(Amount);
						}
						
					}
				}
				
			}else if(args.length == 3){
				plugin.m.sendPermission(player);
			}

		}
		// Every path ends with false.
		return false;
	}

}
