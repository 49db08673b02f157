// Stand-in for the Bukkit API (stubs/): a block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	Material getType();

	boolean setTypeId(int type);

	BlockState getState();

	Location getLocation();
}
