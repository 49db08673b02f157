// Stand-in for the Bukkit API (stubs/): the view a player has open (a crafting or enchanting view, or an inventory).
package org.bukkit.inventory;

public class InventoryView {
	private final String title;

	public InventoryView(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
