/*
 * Reports the sender's position as whole block coordinates plus facing angles. Only players are
 * handled: any other sender returns false before the cast, and a player without the Pos permission
 * gets a denial.
 */
package me.avery246813579.Commands;

import me.avery246813579.LittleHelper.LittleHelper;
import me.avery246813579.LittleHelper.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pos implements CommandExecutor {
	LittleHelper plugin;

	public Pos(LittleHelper instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		// The type test comes first so a non-player sender never reaches the cast below.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
        if(CommandLabel.equalsIgnoreCase("Pos")){
        	if(sender.hasPermission(new Permissions().Pos)){
        		
        		// getBlockX floors the exact coordinate, so -0.5 reports -1 and 12.9 reports 12.
        		int x = player.getLocation().getBlockX();
        		int y = player.getLocation().getBlockY();
        		int z = player.getLocation().getBlockZ();
        		// Yaw and pitch stay as raw floats, without rounding.
        		float yaw = player.getLocation().getYaw();
        		float pitch = player.getLocation().getPitch();
        		
        		plugin.m.sendMessage(player, "Your current position is:");
        		plugin.m.sendMessage(player, "X: "+ x);
        		plugin.m.sendMessage(player, "Y: "+ y);
        		plugin.m.sendMessage(player, "Z: "+ z);
        		plugin.m.sendMessage(player, "Yaw: "+ yaw);
        		plugin.m.sendMessage(player, "Pitch: "+ pitch);
        	}
        	else{
        		plugin.m.sendPermission(player);
        	}
        }
		// Returns false even after a successful report.
		return false;
	}

}
