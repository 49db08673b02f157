// Stand-in server (stubs/): an online player. What it is sent is printed as "[Name] text".
package standin;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private Location location;
	public boolean op;
	/** Permission names granted to this player beside those an op holds. */
	public final Set<String> granted = new HashSet<>();
	public double health = 20;
	public int foodLevel = 20;
	public float exp, flySpeed = 0.1f;
	public int level;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean flying, allowFlight;
	public String customName;
	public final StandInInventory inventory, enderChest;
	public InventoryView view;

	StandInPlayer(StandInServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.inventory = new StandInInventory(name + "'s inventory", 36);
		this.enderChest = new StandInInventory(name + "'s ender chest", 27);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(Permission permission) {
		// An op holds every permission here, even one whose default is false or not-op, which
		// Bukkit keeps from ops unless set.
		return op || granted.contains(permission.getName().toLowerCase(Locale.ROOT));
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public StandInServer getServer() {
		return server;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		this.health = health;
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	@Override
	public float getExp() {
		return exp;
	}

	@Override
	public void setExp(float exp) {
		this.exp = exp;
	}

	/** Adds experience points; the stand-in counts 17 points a level. */
	@Override
	public void giveExp(int amount) {
		// Bukkit's cost per level grows with the level; here 20 points from exp 0 give one level
		// and exp about 0.18.
		exp += amount / 17f;
		level += (int) exp;
		exp -= (int) exp;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public boolean isFlying() {
		return flying;
	}

	@Override
	public void setFlying(boolean flying) {
		if (flying && !allowFlight)
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		this.flying = flying;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public void setFlySpeed(float speed) {
		flySpeed = speed;
	}

	@Override
	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public StandInInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		return view = new InventoryView(((StandInInventory) inventory).getTitle());
	}

	@Override
	public InventoryView openWorkbench(Location location, boolean force) {
		return view = new InventoryView("crafting");
	}

	@Override
	public InventoryView openEnchanting(Location location, boolean force) {
		return view = new InventoryView("enchanting");
	}

	/** What the console's "look" line prints. */
	String describe() {
		StandInInventory i = inventory;
		return name + ": at " + location + "\n health " + health + " food " + foodLevel + " exp " + exp + " level " + level + " mode "
				+ gameMode + " flying " + flying + " flySpeed " + flySpeed + " customName " + customName
				+ "\n inventory (held slot 0) " + i + "\n armour helmet " + i.helmet + ", chestplate " + i.chestplate
				+ ", leggings " + i.leggings + ", boots " + i.boots + "\n ender chest " + enderChest + "\n view "
				+ (view == null ? "none" : view.getTitle());
	}
}
