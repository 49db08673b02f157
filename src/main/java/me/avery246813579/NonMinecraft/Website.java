/*
 * Command handler that accepts any sender and arguments but does nothing; returning false tells
 * Bukkit the command failed, so its usage text is shown.
 */
package me.avery246813579.NonMinecraft;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Website implements CommandExecutor {

	LittleHelper plugin;

	public Website(LittleHelper instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		return false;
	}
}
