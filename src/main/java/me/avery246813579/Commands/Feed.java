/*
 * Sets hunger for the sender or for another online player, with the argument count choosing the
 * form. No argument fills the sender's bar, and one argument fills the named player's. Two
 * arguments, as Set (Amount), set the sender's level, and three set the level of the player named
 * in args[1]. Each count has its own permission and sends the permission message when it is
 * missing.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	LittleHelper plugin;

	public Feed(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Feed")) {
			if (args.length == 0) {
				if (sender.hasPermission(new Permissions().Feed)) {
					// 20 is a full hunger bar.
					player.setFoodLevel(20);
					plugin.m.sendMessage(player, "You have been feed");
				} else {
					plugin.m.sendPermission(player);
				}
			}
			if (args.length == 1) {
				// The lookup happens before the permission check, but its result is used only when
				// FeedOthers is held.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				if (sender.hasPermission(new Permissions().FeedOthers)) {
					if (targetPlayer == null) {
						plugin.m.sendMessage(player, "Target Player not found");
					} else if (targetPlayer != null) {
						targetPlayer.setFoodLevel(20);
						plugin.m.sendMessage(targetPlayer, "You have been feed by "
								+ player.getName() + ".");
						plugin.m.sendMessage(player, "You have healed "
								+ targetPlayer.getName() + ".");
					}
				} else {
					plugin.m.sendPermission(player);
				}
			}
			if (args.length == 2) {
				// Without FeedSet the permission message is sent whatever args[0] says; with it, a
				// first word other than Set does nothing.
				if (sender.hasPermission(new Permissions().FeedSet)) {
					if (args[0].equalsIgnoreCase("Set")) {
						int Amount = 0;
						try {
							// Parsed as a long and cast to int, so out-of-range values wrap.
							Amount = (int) Long.parseLong(args[1]);
						} catch (Exception e) {
							plugin.m.sendMessage(player, "Amount not found.");
							plugin.m.sendMessage(player,
									"Do /Feed set (Amount) to set your food level");
							return false;
						}
						player.setFoodLevel(Amount);
						plugin.m.sendMessage(player, "You set your food level to " + Amount + ".");
					}
				} else {
					plugin.m.sendPermission(player);
				}
			}
			if (args.length == 3) {
				if (sender.hasPermission(new Permissions().FeedSetOthers)) {
					// This form never inspects args[0]. The amount is parsed before the target is
					// looked up, so a bad number is reported even when the named player is
					// offline.
					int Amount = 0;
					try {
						Amount = (int) Long.parseLong(args[2]);
					} catch (Exception e) {
						plugin.m.sendMessage(player, "Amount not found.");
						plugin.m.sendMessage(player,
								"Do /Feed set (Player) (Amount) to set another players food level.");
						return false;
					}
					Player targetPlayer = player.getServer().getPlayer(args[1]);
					if (targetPlayer == null) {
						plugin.m.sendMessage(player, "Target Player not found");
					} else if (targetPlayer != null) {
						targetPlayer.setFoodLevel(Amount);
						plugin.m.sendMessage(targetPlayer, player.getName()
								+ " has set your food level to " + Amount);
						plugin.m.sendMessage(player, "You have set "
								+ targetPlayer.getName() + " food level to " + Amount
								+ ".");
					}
				} else {
					plugin.m.sendPermission(player);
				}
			}
		}
		return false;
	}
}
