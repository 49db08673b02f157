// Stand-in for the Bukkit API (stubs/): an online player, with the members LittleHelper calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Player here extends only CommandSender, unlike Bukkit, where it is also an Entity, HumanEntity
 * and OfflinePlayer.
 */
public interface Player extends CommandSender {
	Player getPlayer();

	Server getServer();

	World getWorld();

	Location getLocation();

	boolean teleport(Location location);

	double getHealth();

	void setHealth(double health);

	int getFoodLevel();

	void setFoodLevel(int level);

	float getExp();

	void setExp(float exp);

	void giveExp(int amount);

	void setGameMode(GameMode mode);

	boolean isFlying();

	void setFlying(boolean flying);

	void setAllowFlight(boolean flight);

	void setFlySpeed(float speed);

	void setCustomName(String name);

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	Inventory getEnderChest();

	InventoryView openInventory(Inventory inventory);

	InventoryView openWorkbench(Location location, boolean force);

	InventoryView openEnchanting(Location location, boolean force);
}
