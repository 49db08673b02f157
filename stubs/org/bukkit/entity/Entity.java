// Stand-in for the Bukkit API (stubs/): a spawned entity.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	EntityType getType();

	Location getLocation();
}
