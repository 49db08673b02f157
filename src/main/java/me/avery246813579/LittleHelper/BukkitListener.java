/*
 * Bukkit event listener that keeps the plugin instance it was constructed with.
 */
package me.avery246813579.LittleHelper;

import org.bukkit.event.Listener;

public class BukkitListener implements Listener {

	LittleHelper plugin;

	public BukkitListener(LittleHelper instance) {
		plugin = instance;
	}
}
