package me.avery246813579.LittleHelper;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * The messages every command sends: a line with the LittleHelper prefix, and the line for a
 * sender who lacks a permission.
 */
public class Methods {

	LittleHelper plugin;

	public Methods(LittleHelper instance) {
		plugin = instance;
	}

	public void sendMessage(Player player, String message) {
		player.sendMessage(ChatColor.GOLD + "[LittleHelper] " + ChatColor.WHITE + message);
	}

	public void sendPermission(Player player) {
		sendMessage(player, ChatColor.RED + "You do not have permission to do that!");
	}
}
