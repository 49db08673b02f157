// Stand-in for the Bukkit API (stubs/): the world members LittleHelper calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
	String getName();

	long getTime();

	void setTime(long time);

	void setStorm(boolean storm);

	void setThundering(boolean thundering);

	Block getBlockAt(int x, int y, int z);

	Entity spawnEntity(Location location, EntityType type);
}
