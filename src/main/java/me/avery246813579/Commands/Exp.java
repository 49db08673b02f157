/*
 * Lets a player change experience for themselves or for another online player. The first argument
 * chooses the action and the argument count chooses the target. Six independent if-blocks follow
 * one another, each accepting its own three permissions. A self form needs two arguments and an
 * other-player form three, so any call matches at most one block. Give goes through giveExp, which
 * adds points, while Take and Set work on the bar fraction from getExp and setExp.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /Exp. Gives experience points, or takes or sets experience progress, for the sender with
 * two arguments, or for a named player with three.
 */
public class Exp implements CommandExecutor {
	LittleHelper plugin;

	public Exp(LittleHelper instance) {
		plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd,
			String CommandLabel, String[] args) {
		// Even the other-player forms use the sender as a player for lookups and messages, so
		// other senders are turned away with false, which makes Bukkit show the usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Exp")){
			if (args.length == 0){
				plugin.m.sendMessage(player, "Gives players exp.");
				plugin.m.sendMessage(player, "Do /Exp <Give:Take:Set:> (Player) (Amount)");
			}else{
				// Each permission group is tried on its own, so a sender holding ExpAll reaches every
				// form.
				if ((sender.hasPermission(new Permissions().ExpGive))
						|| (sender.hasPermission(new Permissions().Exp))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 2){
						if (args[0].equalsIgnoreCase("Give")){
							int Amount = 0;
							try {
								// Parsing as a long and then casting keeps only the low 32 bits,
								// so 4294967297 becomes 1. Text that is not a whole number, or is
								// beyond the long range, is caught and answered with the usage
								// line.
								Amount = (int)Long.parseLong(args[1]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Give (Amount)");
								return false;
							}
							// Amount counts in experience points, which fill the bar and raise
							// the level.
							player.giveExp(Amount);
							plugin.m.sendMessage(player, "You have added " + Amount + " to your exp.");

						}
					}
				}if ((sender.hasPermission(new Permissions().ExpTake))
						|| (sender.hasPermission(new Permissions().Exp))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 2){
						if (args[0].equalsIgnoreCase("Take")){
							int Amount = 0;
							try {
								Amount = (int)Long.parseLong(args[1]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Take (Amount)");
								return false;
							}
							float exp = player.getExp();
							// getExp is the bar progress from 0 to 1 while Amount is a whole
							// number. With exp at 0.5, a Take of 1 fails this check and nothing is
							// sent. A Take of 0 always passes, and 1 passes only with a full bar.
							if (exp >= Amount){
								player.setExp(exp-Amount);
								plugin.m.sendMessage(player, "You have subtracted " + Amount + " from your exp.");
							}
						}
					}
				}if ((sender.hasPermission(new Permissions().ExpSet))
						|| (sender.hasPermission(new Permissions().Exp))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 2){
						if (args[0].equalsIgnoreCase("Set")){
							int Amount = 0;
							try {
								Amount = (int)Long.parseLong(args[1]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Set (Amount)");
								return false;
							}
							// setExp takes the same fraction, so Set 0 empties the bar and Set 1
							// fills it; the player's level is left as it was.
							player.setExp(Amount);
							plugin.m.sendMessage(player, "You have set your exp to " + Amount + ".");
						}
					}
				}if ((sender.hasPermission(new Permissions().ExpOtherGive))
						|| (sender.hasPermission(new Permissions().ExpOtherAll))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 3){
						if (args[0].equalsIgnoreCase("Give")){
							// The target is looked up before the amount is parsed. A bad amount is
							// still reported first, because the null check comes after parsing.
							Player target = player.getServer().getPlayer(args[1]);
							int Amount = 0;
							try {
								Amount = (int)Long.parseLong(args[2]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Set (Amount)");
								return false;
							}
							if (target == null){
								plugin.m.sendMessage(player, "Target Player not found.");
							}if (target != null){
								target.giveExp(Amount);
								plugin.m.sendMessage(player, "You have given " + Amount + " to " + target.getName() + " exp.");
								plugin.m.sendMessage(target, player.getName()+ " has added " + Amount + " to your exp.");
							}
						}
					}
				}if ((sender.hasPermission(new Permissions().ExpOtherTake))
						|| (sender.hasPermission(new Permissions().ExpOtherAll))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 3){
						if (args[0].equalsIgnoreCase("Take")){
							Player target = player.getServer().getPlayer(args[1]);
							int Amount = 0;
							try {
								Amount = (int)Long.parseLong(args[2]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Set (Amount)");
								return false;
							}
							// exp falls back to 0 only so this line can run before the null check;
							// when target is null that value is never used.
							float exp = target != null ? target.getExp() : 0;
							if (target == null){
								plugin.m.sendMessage(player, "Target Player not found.");
							}if (target != null){
								if (exp >= Amount){
								target.setExp(exp-Amount);
								plugin.m.sendMessage(player, "You taken " + Amount + " exp from " + target.getName() + ".");
								plugin.m.sendMessage(target, player.getName()+ " has taken " + Amount + " from your exp!");
								}
							}
						}
					}
				}if ((sender.hasPermission(new Permissions().ExpOtherSet))
						|| (sender.hasPermission(new Permissions().ExpOtherAll))
						|| (sender.hasPermission(new Permissions().ExpAll))){
					if (args.length == 3){
						if (args[0].equalsIgnoreCase("Set")){
							Player target = player.getServer().getPlayer(args[1]);
							int Amount = 0;
							try {
								Amount = (int)Long.parseLong(args[2]);
							} catch (Exception e) {
								plugin.m.sendMessage(player, "Command Error. Please use /Exp Set (Amount)");
								return false;
							}
							if (target == null){
								plugin.m.sendMessage(player, "Target Player not found.");
							}if (target != null){
								target.setExp(Amount);
								plugin.m.sendMessage(player, "You have set " + target.getName() + " exp to " + Amount + ".");
								plugin.m.sendMessage(target, player.getName()+ " has set your exp to " + Amount);
							}
						}
					}
				}
				}
				}
		// Every player call whose amount parsed ends here, whether or not any block acted, so an
		// unknown verb or a missing permission gets no reply.
		return true;
	}

}
