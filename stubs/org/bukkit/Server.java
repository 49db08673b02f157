// Stand-in for the Bukkit API (stubs/): the server interface, with the members LittleHelper and the stand-in server use.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Player getPlayer(String name);

	Player getPlayerExact(String name);

	World getWorld(String name);

	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);

	boolean addRecipe(Recipe recipe);

	int broadcastMessage(String message);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	ConsoleCommandSender getConsoleSender();
}
