// Stand-in for the Bukkit API (stubs/): an amount of one material, with its damage (data) value and an optional
// display name.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * Each call gives a new meta holding only the display name, even for AIR, for which Bukkit
	 * gives null.
	 */
	public ItemMeta getItemMeta() {
		return new Meta(displayName);
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta == null ? null : meta.getDisplayName();
		return true;
	}

	/** Same material, damage and name, whatever the amount. */
	public boolean isSimilar(ItemStack other) {
		return other != null && other.type == type && other.durability == durability && Objects.equals(other.displayName, displayName);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack other && isSimilar(other) && other.amount == amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, displayName);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.durability = durability;
		copy.displayName = displayName;
		return copy;
	}

	@Override
	public String toString() {
		return amount + " " + type + (durability == 0 ? "" : ":" + durability) + (displayName == null ? "" : " \"" + displayName + "\"");
	}

	private static final class Meta implements ItemMeta {
		private String displayName;

		Meta(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}
	}
}
