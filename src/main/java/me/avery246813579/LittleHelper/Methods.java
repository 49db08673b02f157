package me.avery246813579.LittleHelper;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * The messages every command sends to a player or the console: a line with the LittleHelper
 * prefix, and the line for a sender who lacks a permission.
 */
public class Methods {

	LittleHelper plugin;

	public Methods(LittleHelper instance) {
		plugin = instance;
	}

	public void sendMessage(CommandSender sender, String message) {
		sender.sendMessage(ChatColor.GOLD + "[LittleHelper] " + ChatColor.WHITE + message);
	}

	public void sendPermission(CommandSender sender) {
		sendMessage(sender, ChatColor.RED + "You do not have permission to do that!");
	}
}
