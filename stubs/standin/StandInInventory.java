// Stand-in server (stubs/): a player's inventory (slot 0 is held) or an ender chest; stacks hold up to 64.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {
	private final String title;
	public final ItemStack[] slots;
	public ItemStack helmet, chestplate, leggings, boots;

	StandInInventory(String title, int size) {
		this.title = title;
		this.slots = new ItemStack[size];
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++)
				for (int slot = 0; slot < slots.length && amount > 0; slot++) {
					ItemStack stack = slots[slot];
					// Every material stacks to 64 here; Bukkit uses the material's own maximum,
					// such as 1 for tools.
					if (pass == 0 && items[i].isSimilar(stack) && stack.getAmount() < 64) {
						int moved = Math.min(amount, 64 - stack.getAmount());
						stack.setAmount(stack.getAmount() + moved);
						amount -= moved;
					} else if (pass == 1 && stack == null) {
						slots[slot] = items[i].clone();
						slots[slot].setAmount(Math.min(amount, 64));
						amount -= slots[slot].getAmount();
					}
				}
			keepLeft(left, i, items[i], amount);
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int slot = 0; slot < slots.length && amount > 0; slot++)
				if (items[i].isSimilar(slots[slot])) {
					int taken = Math.min(amount, slots[slot].getAmount());
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					if (slots[slot].getAmount() == 0)
						slots[slot] = null;
					amount -= taken;
				}
			keepLeft(left, i, items[i], amount);
		}
		return left;
	}

	private static void keepLeft(HashMap<Integer, ItemStack> left, int index, ItemStack item, int amount) {
		if (amount > 0) {
			ItemStack rest = item.clone();
			rest.setAmount(amount);
			left.put(index, rest);
		}
	}

	@Override
	public void remove(ItemStack item) {
		for (int slot = 0; slot < slots.length; slot++)
			if (item.equals(slots[slot]))
				slots[slot] = null;
	}

	@Override
	public boolean containsAtLeast(ItemStack item, int amount) {
		int held = 0;
		for (ItemStack stack : slots)
			if (item.isSimilar(stack))
				held += stack.getAmount();
		return held >= amount;
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, 0);
	}

	@Override
	public void setItemInHand(ItemStack item) {
		// The held item is always slot 0 here; Bukkit uses the hotbar slot the player has
		// selected.
		slots[0] = item;
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	@Override
	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	@Override
	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	@Override
	public void setBoots(ItemStack item) {
		boots = item;
	}

	public String getTitle() {
		return title;
	}

	/** The filled slots, as "slot: amount TYPE". */
	@Override
	public String toString() {
		List<String> filled = new ArrayList<>();
		for (int slot = 0; slot < slots.length; slot++)
			if (slots[slot] != null)
				filled.add(slot + ": " + slots[slot]);
		return filled.toString();
	}
}
