/*
 * Handles the Hi command: it stores the sender's block X under players.<name>.home.<first
 * argument>.x in plugin.getwarp() and then saves. Every call returns false, whatever the label.
 */
package me.avery246813579.ServerChange;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleportation implements CommandExecutor {

	LittleHelper plugin;

	public Teleportation(LittleHelper instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		Player player = (Player) sender;
		if (CommandLabel.equalsIgnoreCase("Hi")){
			setHome(player, args);
		}
		return false;
	}
	
	public void setHome(Player player, String[] args){
		plugin.getwarp().getConfigurationSection("players").set(player.getName() + ".home." + args[0] + ".x" , player.getLocation().getBlockX());
		plugin.savewarp();
	}
}
