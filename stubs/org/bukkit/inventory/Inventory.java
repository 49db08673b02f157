// Stand-in for the Bukkit API (stubs/): slots of item stacks.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	/** Fills stacks of the same kind up to 64, then empty slots; returns what did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Removes every amount of these items, from whichever stacks hold them; returns what was missing. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	/** Removes the stacks of this type and amount. */
	void remove(ItemStack item);

	boolean containsAtLeast(ItemStack item, int amount);

	void clear();
}
