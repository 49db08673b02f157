// Stand-in for the Bukkit API (stubs/): whoever sends a command, a player or the console.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(Permission permission);
}
