// Stand-in for the Bukkit API (stubs/): an item's display name.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);
}
