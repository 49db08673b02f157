// Stand-in for the Bukkit API (stubs/): listeners, events and permission nodes.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public interface PluginManager {
	/** Each public method of the listener marked @EventHandler that takes one event receives the events of that type. */
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);

	/** Refuses a name that is registered already. */
	void addPermission(Permission permission);

	/** Removes the permission of that name. */
	void removePermission(Permission permission);
}
