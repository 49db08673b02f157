/*
 * Main Bukkit plugin class that builds every command handler and listener once, wires them to the
 * server when enabled, and owns three YAML stores: the standard config.yml, warp.yml and data.yml.
 * onEnable registers four listeners, writes default config and data, loads money, binds command
 * names to executors, adds permissions and finally adds repair recipes if the config flag allows
 * it. onDisable removes the permissions again, saves money and rewrites config and data. Every
 * handler gets this instance in its constructor, so they share this object's public fields
 * (selection locations, protected blocks, ID) and its config accessors.
 */
package me.avery246813579.LittleHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.avery246813579.Commands.Armor;
import me.avery246813579.Commands.ClearInventory;
import me.avery246813579.Commands.Clock;
import me.avery246813579.Commands.CraftingTable;
import me.avery246813579.Commands.Enchantment;
import me.avery246813579.Commands.EnderChest;
import me.avery246813579.Commands.Examine;
import me.avery246813579.Commands.Exp;
import me.avery246813579.Commands.Feed;
import me.avery246813579.Commands.Gamemode;
import me.avery246813579.Commands.Give;
import me.avery246813579.Commands.Heal;
import me.avery246813579.Commands.Join;
import me.avery246813579.Commands.Kill;
import me.avery246813579.Commands.Leave;
import me.avery246813579.Commands.OpenInv;
import me.avery246813579.Commands.Pos;
import me.avery246813579.Commands.Set;
import me.avery246813579.Commands.SpawnMob;
import me.avery246813579.Commands.Speed;
import me.avery246813579.Commands.Stack;
import me.avery246813579.Commands.Suicide;
import me.avery246813579.Commands.Time;
import me.avery246813579.Commands.Tp;
import me.avery246813579.Commands.Tpo;
import me.avery246813579.Commands.Tppos;
import me.avery246813579.Commands.Weather;
import me.avery246813579.CubeGenerator.CubeGenerator;
import me.avery246813579.CubeGenerator.CubeListener;
import me.avery246813579.Economy.Economy;
import me.avery246813579.Economy.SignShops;
import me.avery246813579.NonMinecraft.Website;
import me.avery246813579.PlayerChange.PlayerChangeEvent;
import me.avery246813579.PlayerChange.PlayerInventoryEvent;
import me.avery246813579.PlayerChange.PlayerLocationEvent;
import me.avery246813579.ServerChange.Teleportation;
import me.avery246813579.ServerChange.WorldChange;
import me.avery246813579.ServerChange.warp;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LittleHelper extends JavaPlugin {
	/**
	 * Shared server logger named "Minecraft", used only for the enable banner; the save methods
	 * log through getLogger() instead.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Every handler below is built during field initialisation, which runs before the server calls
	 * onEnable, so a constructor that read config here would see it before defaults are copied.
	 */
	public final CubeListener cubelistener = new CubeListener(this);
	public final CubeGenerator cg = new CubeGenerator(this);
	/**
	 * This is the project's own command class from the Commands package; java.util.Set is not
	 * imported, so the name does not clash.
	 */
	public final Set set = new Set(this);
	public final PlayerChangeEvent pce = new PlayerChangeEvent(this);
	public final PlayerInventoryEvent pie = new PlayerInventoryEvent(this);
	public final WorldChange wc = new WorldChange(this);
	public final PlayerLocationEvent ple = new PlayerLocationEvent(this);
	public final LittleHelperListener lhl = new LittleHelperListener(this);
	public final Methods m = new Methods(this);
	public final Website ws = new Website(this);
	public final warp w = new warp(this);
	public final BukkitListener bl = new BukkitListener(this);
	public final Economy e = new Economy(this);
	public final SignShops ss = new SignShops(this);
	public final Teleportation t = new Teleportation(this);
	public final Gamemode gamemode = new Gamemode(this);
	public final Weather weather = new Weather(this);
	public final ClearInventory ci = new ClearInventory(this);
	public final Heal heal = new Heal(this);
	public final Tpo tpo = new Tpo(this);
	public final Tp tp = new Tp(this);
	public final Tppos tppos = new Tppos(this);
	public final Time time = new Time(this);
	public final Clock clock = new Clock(this);
	public final Kill kill = new Kill(this);
	public final Suicide suicide = new Suicide(this);
	public final Feed feed = new Feed(this);
	public final Examine examine = new Examine(this);
	public final Join join = new Join(this);
	public final Leave leave = new Leave(this);
	public final Pos pos = new Pos(this);
	public final CraftingTable craftingtable = new CraftingTable(this);
	public final Enchantment enchantment = new Enchantment(this);
	public final OpenInv openinv = new OpenInv(this);
	public final EnderChest enderchest = new EnderChest(this);
	public final Give give = new Give(this);
	public final Stack stack = new Stack(this);
	public final Exp exp = new Exp(this);
	public final Armor armor = new Armor(this);
	public final SpawnMob spawnmob = new SpawnMob(this);
	public final Speed speed = new Speed(this);

	/**
	 * Null until getwarp() or reloadwarp() first runs; savewarp() does nothing while either of
	 * these two is still null.
	 */
	private FileConfiguration warp = null;
	private File warpFile = null;

	/**
	 * Same lazy pattern as the warp fields: set by reloadData(), which getData() calls on first
	 * use.
	 */
	private FileConfiguration data = null;
	private File dataFile = null;

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		PluginDescriptionFile pdf = this.getDescription();

		// Only these four objects are registered for events here; the rest are wired below only as
		// command executors.
		pm.registerEvents(this.bl, this);
		pm.registerEvents(this.lhl, this);
		pm.registerEvents(this.ss, this);
		pm.registerEvents(this.cubelistener, this);

		// The authors value is a list, so it prints in list form with brackets.
		this.logger.info("[LittleHelper] " + pdf.getName() + " Version " + pdf.getVersion() + " Has Been Enabled");
		this.logger.info("[LittleHelper] Plugin Made By " + pdf.getAuthors());

		// Copying defaults and saving writes any keys from the jar's config.yml that are missing
		// on disk, so keys such as Repair_Recipe exist before RepairRecipes reads them.
		getConfig().options().copyDefaults(true);
		saveConfig();

		// getData() loads data.yml first, which also sets dataFile, so the following saveData()
		// passes its null guard and writes the merged defaults.
		getData().options().copyDefaults(true);
		saveData();

		// Runs after both config and data files are loaded and saved, and before any command
		// executor is bound.
		this.e.loadMoney();

		// getCommand returns null for a name not declared in plugin.yml, so each name here must be
		// declared there or setExecutor throws and enabling stops partway.
		getCommand("Weather").setExecutor(this.weather);
		getCommand("Gamemode").setExecutor(this.gamemode);
		// One executor serves several names (Gamemode and Gm here, and likewise Ct, Et, Ec, G,
		// TpoHere, Tpaccept below), so each handler must tell them apart by the label it receives.
		getCommand("Gm").setExecutor(this.gamemode);
		getCommand("Ci").setExecutor(this.ci);
		getCommand("Tpo").setExecutor(this.tpo);
		getCommand("TpoHere").setExecutor(this.tpo);
		getCommand("Tppos").setExecutor(this.tppos);
		getCommand("Time").setExecutor(this.time);
		getCommand("Clock").setExecutor(this.clock);
		getCommand("Kill").setExecutor(this.kill);
		getCommand("Suicide").setExecutor(this.suicide);
		getCommand("Feed").setExecutor(this.feed);
		getCommand("Examine").setExecutor(this.examine);
		getCommand("Join").setExecutor(this.join);
		getCommand("Leave").setExecutor(this.leave);
		getCommand("Set").setExecutor(this.set);
		getCommand("Pos").setExecutor(this.pos);
		getCommand("CraftingTable").setExecutor(this.craftingtable);
		getCommand("Ct").setExecutor(this.craftingtable);
		getCommand("EnchantmentTable").setExecutor(this.enchantment);
		getCommand("Et").setExecutor(this.enchantment);
		getCommand("OpenInv").setExecutor(this.openinv);
		getCommand("Enderchest").setExecutor(this.enderchest);
		getCommand("Ec").setExecutor(this.enderchest);
		getCommand("Give").setExecutor(this.give);
		getCommand("G").setExecutor(this.give);
		getCommand("Stack").setExecutor(this.stack);
		getCommand("Armor").setExecutor(this.armor);
		getCommand("SpawnMob").setExecutor(this.spawnmob);
		getCommand("Speed").setExecutor(this.speed);
		getCommand("Heal").setExecutor(this.heal);
		getCommand("Exp").setExecutor(this.exp);
		getCommand("Tp").setExecutor(this.tp);
		getCommand("Tpaccept").setExecutor(this.tp);
		getCommand("Money").setExecutor(this.e);
		getCommand("Account").setExecutor(this.e);
		// Two separate executors handle warp-like names: w takes the four doubled-letter names,
		// while wc takes Reloads, SetWarp, Warp and Warps.
		getCommand("SetWarpp").setExecutor(this.w);
		getCommand("Warpp").setExecutor(this.w);
		getCommand("DelWarpp").setExecutor(this.w);
		getCommand("Warpss").setExecutor(this.w);
		getCommand("Reloads").setExecutor(this.wc);
		getCommand("SetWarp").setExecutor(this.wc);
		getCommand("Warp").setExecutor(this.wc);
		getCommand("Warps").setExecutor(this.wc);
		// One executor, pce, serves Hat, Fly, Fix and Nick below.
		getCommand("Hi").setExecutor(this.t);
		getCommand("Hat").setExecutor(this.pce);
		getCommand("Fly").setExecutor(this.pce);
		getCommand("Fix").setExecutor(this.pce);
		getCommand("Nick").setExecutor(this.pce);
		getCommand("KeepInventory").setExecutor(this.pie);

		// Each line builds a fresh Permissions object only to read one field; Bukkit's plugin
		// manager rejects a permission whose name is already registered, which is why onDisable
		// removes them all again.
		pm.addPermission(new Permissions().Gamemode);
		pm.addPermission(new Permissions().GamemodeOthers);
		pm.addPermission(new Permissions().GamemodeAll);
		pm.addPermission(new Permissions().Weather);
		pm.addPermission(new Permissions().Ci);
		pm.addPermission(new Permissions().CiOthers);
		pm.addPermission(new Permissions().CiAll);
		pm.addPermission(new Permissions().Heal);
		pm.addPermission(new Permissions().HealOthers);
		pm.addPermission(new Permissions().HealAll);
		pm.addPermission(new Permissions().HealSet);
		pm.addPermission(new Permissions().HealSetOthers);
		pm.addPermission(new Permissions().Tp);
		pm.addPermission(new Permissions().TpAll);
		pm.addPermission(new Permissions().TpHere);
		pm.addPermission(new Permissions().Tpo);
		pm.addPermission(new Permissions().TpoHere);
		pm.addPermission(new Permissions().TpoAll);
		pm.addPermission(new Permissions().Tppos);
		pm.addPermission(new Permissions().Time);
		pm.addPermission(new Permissions().Clock);
		pm.addPermission(new Permissions().Kill);
		pm.addPermission(new Permissions().Feed);
		pm.addPermission(new Permissions().FeedOthers);
		pm.addPermission(new Permissions().FeedAll);
		pm.addPermission(new Permissions().FeedSet);
		pm.addPermission(new Permissions().FeedSetOthers);
		pm.addPermission(new Permissions().Examine);
		pm.addPermission(new Permissions().FakeJoin);
		pm.addPermission(new Permissions().FakeLeave);
		pm.addPermission(new Permissions().FakeAll);
		pm.addPermission(new Permissions().Set);
		pm.addPermission(new Permissions().Pos);
		pm.addPermission(new Permissions().EnchantmentTable);
		pm.addPermission(new Permissions().CraftingTable);
		pm.addPermission(new Permissions().OpenAll);
		pm.addPermission(new Permissions().OpenInv);
		pm.addPermission(new Permissions().EnderChest);
		pm.addPermission(new Permissions().Give);
		pm.addPermission(new Permissions().GiveOther);
		pm.addPermission(new Permissions().GiveAll);
		pm.addPermission(new Permissions().EnderOther);
		pm.addPermission(new Permissions().Stack);
		pm.addPermission(new Permissions().Exp);
		pm.addPermission(new Permissions().ExpAll);
		pm.addPermission(new Permissions().ExpGive);
		pm.addPermission(new Permissions().ExpSet);
		pm.addPermission(new Permissions().ExpOtherAll);
		pm.addPermission(new Permissions().ExpOtherGive);
		pm.addPermission(new Permissions().ExpOtherSet);
		pm.addPermission(new Permissions().ExpTake);
		pm.addPermission(new Permissions().ExpOtherTake);
		pm.addPermission(new Permissions().Armor);
		pm.addPermission(new Permissions().ArmorChain);
		pm.addPermission(new Permissions().ArmorDiamond);
		pm.addPermission(new Permissions().ArmorGold);
		pm.addPermission(new Permissions().ArmorIron);
		pm.addPermission(new Permissions().ArmorLeather);
		pm.addPermission(new Permissions().SpawnMob);
		pm.addPermission(new Permissions().Account);
		pm.addPermission(new Permissions().SignShop);

		// Runs last, after the config defaults were copied above, so the Repair_Recipe flag is
		// present in config.yml.
		RepairRecipes();
	}

	public void onDisable() {
		// Removes the same set of permissions that onEnable added, in a slightly different order;
		// order does not matter, and removing them lets a plugin reload add them again without a
		// duplicate-name error.
		getServer().getPluginManager().removePermission(new Permissions().Gamemode);
		getServer().getPluginManager().removePermission(new Permissions().GamemodeOthers);
		getServer().getPluginManager().removePermission(new Permissions().GamemodeAll);
		getServer().getPluginManager().removePermission(new Permissions().Weather);
		getServer().getPluginManager().removePermission(new Permissions().Ci);
		getServer().getPluginManager().removePermission(new Permissions().CiOthers);
		getServer().getPluginManager().removePermission(new Permissions().CiAll);
		getServer().getPluginManager().removePermission(new Permissions().Heal);
		getServer().getPluginManager().removePermission(new Permissions().HealOthers);
		getServer().getPluginManager().removePermission(new Permissions().HealAll);
		getServer().getPluginManager().removePermission(new Permissions().HealSetOthers);
		getServer().getPluginManager().removePermission(new Permissions().HealSet);
		getServer().getPluginManager().removePermission(new Permissions().Tp);
		getServer().getPluginManager().removePermission(new Permissions().TpAll);
		getServer().getPluginManager().removePermission(new Permissions().TpHere);
		getServer().getPluginManager().removePermission(new Permissions().Tpo);
		getServer().getPluginManager().removePermission(new Permissions().TpoAll);
		getServer().getPluginManager().removePermission(new Permissions().TpoHere);
		getServer().getPluginManager().removePermission(new Permissions().Tppos);
		getServer().getPluginManager().removePermission(new Permissions().Time);
		getServer().getPluginManager().removePermission(new Permissions().Clock);
		getServer().getPluginManager().removePermission(new Permissions().Kill);
		getServer().getPluginManager().removePermission(new Permissions().Feed);
		getServer().getPluginManager().removePermission(new Permissions().FeedOthers);
		getServer().getPluginManager().removePermission(new Permissions().FeedAll);
		getServer().getPluginManager().removePermission(new Permissions().FeedSetOthers);
		getServer().getPluginManager().removePermission(new Permissions().FeedSet);
		getServer().getPluginManager().removePermission(new Permissions().Examine);
		getServer().getPluginManager().removePermission(new Permissions().FakeJoin);
		getServer().getPluginManager().removePermission(new Permissions().FakeLeave);
		getServer().getPluginManager().removePermission(new Permissions().FakeAll);
		getServer().getPluginManager().removePermission(new Permissions().Set);
		getServer().getPluginManager().removePermission(new Permissions().Pos);
		getServer().getPluginManager().removePermission(new Permissions().CraftingTable);
		getServer().getPluginManager().removePermission(new Permissions().EnchantmentTable);
		getServer().getPluginManager().removePermission(new Permissions().OpenAll);
		getServer().getPluginManager().removePermission(new Permissions().OpenInv);
		getServer().getPluginManager().removePermission(new Permissions().EnderChest);
		getServer().getPluginManager().removePermission(new Permissions().Give);
		getServer().getPluginManager().removePermission(new Permissions().GiveOther);
		getServer().getPluginManager().removePermission(new Permissions().GiveAll);
		getServer().getPluginManager().removePermission(new Permissions().EnderOther);
		getServer().getPluginManager().removePermission(new Permissions().Stack);
		getServer().getPluginManager().removePermission(new Permissions().Exp);
		getServer().getPluginManager().removePermission(new Permissions().ExpAll);
		getServer().getPluginManager().removePermission(new Permissions().ExpGive);
		getServer().getPluginManager().removePermission(new Permissions().ExpOtherAll);
		getServer().getPluginManager().removePermission(new Permissions().ExpOtherGive);
		getServer().getPluginManager().removePermission(new Permissions().ExpOtherSet);
		getServer().getPluginManager().removePermission(new Permissions().ExpOtherTake);
		getServer().getPluginManager().removePermission(new Permissions().ExpSet);
		getServer().getPluginManager().removePermission(new Permissions().ExpTake);
		getServer().getPluginManager().removePermission(new Permissions().Armor);
		getServer().getPluginManager().removePermission(new Permissions().ArmorChain);
		getServer().getPluginManager().removePermission(new Permissions().ArmorDiamond);
		getServer().getPluginManager().removePermission(new Permissions().ArmorGold);
		getServer().getPluginManager().removePermission(new Permissions().ArmorIron);
		getServer().getPluginManager().removePermission(new Permissions().ArmorLeather);
		getServer().getPluginManager().removePermission(new Permissions().SpawnMob);
		getServer().getPluginManager().removePermission(new Permissions().Account);
		getServer().getPluginManager().removePermission(new Permissions().SignShop);

		// Money is saved first, before config and data are rewritten.
		this.e.saveMoney();
		// Reloading before saving re-reads config.yml from disk, so what gets written is the disk
		// contents plus defaults rather than unsaved in-memory edits; the same holds for data
		// below.
		reloadConfig();
		saveConfig();

		reloadData();
		saveData();
	}

	/**
	 * Creates an empty "players" section in warp.yml and saves it; the SomeList default is added
	 * only after the save, so that call does not write it.
	 */
	public void warp() {
		// getwarp() loads the file lazily here, which also sets warpFile so the savewarp() call
		// below is not skipped.
		getwarp().createSection("players");
		// With copyDefaults off, defaults taken from the jar's warp.yml are not written into the
		// saved file.
		getwarp().options().copyDefaults(false);
		savewarp();
		getwarp().addDefault("SomeList", null);
	}

	/**
	 * Re-reads warp.yml from the plugin data folder, discarding the in-memory copy; a missing file
	 * yields an empty configuration rather than an exception.
	 */
	public void reloadwarp() {
		if (this.warpFile == null)
			this.warpFile = new File(getDataFolder(), "warp.yml");
		this.warp = YamlConfiguration.loadConfiguration(this.warpFile);

		// Defaults come from a warp.yml packed in the plugin jar; getResource returns null when
		// there is none, and then the config has no defaults.
		InputStream defConfigStream = getResource("warp.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			this.warp.setDefaults(defConfig);
		}
	}

	/**
	 * Lazy accessor: the first call loads from disk, and later calls return the same object until
	 * reloadwarp() replaces it.
	 */
	public FileConfiguration getwarp() {
		if (this.warp == null) {
			reloadwarp();
		}
		return this.warp;
	}

	/**
	 * Returns quietly when nothing has been loaded yet, so calling this before any getwarp()
	 * writes no file.
	 */
	public void savewarp() {
		if ((this.warp == null) || (this.warpFile == null))
			return;
		try {
			getwarp().save(this.warpFile);
		} catch (IOException ex) {
			// A failed write is only logged at SEVERE; nothing is rethrown, so callers carry on as
			// if the save succeeded.
			getLogger().log(Level.SEVERE, "Could not save config to " + this.warpFile, ex);
		}
	}

	/**
	 * Same load-then-attach-defaults steps as reloadwarp(), but for data.yml; onDisable calls this
	 * before saveData(), so the file on disk is what gets written back.
	 */
	public void reloadData() {
		if (this.dataFile == null)
			this.dataFile = new File(getDataFolder(), "data.yml");
		this.data = YamlConfiguration.loadConfiguration(this.dataFile);

		InputStream defConfigStream = getResource("data.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			this.data.setDefaults(defConfig);
		}
	}

	/**
	 * First call triggers reloadData(); onEnable relies on this to set dataFile before saveData().
	 */
	public FileConfiguration getData() {
		if (this.data == null) {
			reloadData();
		}
		return this.data;
	}

	/**
	 * Skips silently until data has been loaded once; an IOException is logged, not propagated.
	 */
	public void saveData() {
		if ((this.data == null) || (this.dataFile == null))
			return;
		try {
			getData().save(this.dataFile);
		} catch (IOException ex) {
			getLogger().log(Level.SEVERE, "Could not save config to " + this.dataFile, ex);
		}
	}

	// Recipes that turn a tool plus its material back into a fresh tool
	public void RepairRecipes() {
		// getBoolean returns false when the key is missing, so no recipes are added unless
		// config.yml sets Repair_Recipe to true.
		if (getConfig().getBoolean("Repair_Recipe")) {
			// Each recipe gives a new item of the same tool type with a count of 1 and no stored
			// damage. For the sword, the grid " I ", " I ", " S " means two cobblestone stacked in
			// the middle column above a stone sword, so a worn sword plus 2 cobblestone makes a
			// fresh one.
			ShapedRecipe StoneSword = new ShapedRecipe(new ItemStack(Material.STONE_SWORD, 1)).shape(new String[] {
					" I ", " I ", " S " }).setIngredient('I', Material.COBBLESTONE)
					.setIngredient('S', Material.STONE_SWORD);

			// Pickaxe shape: a full row of three material on top and the old pickaxe centred below
			// it; the third row is all blanks and needs no items.
			ShapedRecipe StonePickAxe = new ShapedRecipe(new ItemStack(Material.STONE_PICKAXE, 1))
					.shape(new String[] { "III", " X ", "   " }).setIngredient('I', Material.COBBLESTONE)
					.setIngredient('X', Material.STONE_PICKAXE);

			// Axe shape: three material in an L in the top-left corner, with the old axe at the
			// bottom of the middle column.
			ShapedRecipe StoneAxe = new ShapedRecipe(new ItemStack(Material.STONE_AXE, 1))
					.shape(new String[] { "II ", "I  ", " X " }).setIngredient('I', Material.COBBLESTONE)
					.setIngredient('X', Material.STONE_AXE);

			// Shovel shape: one material directly above the old shovel, so repair costs a single
			// block.
			ShapedRecipe StoneShovel = new ShapedRecipe(new ItemStack(Material.STONE_SPADE, 1)).shape(new String[] {
					" I ", " S ", "   " }).setIngredient('I', Material.COBBLESTONE)
					.setIngredient('S', Material.STONE_SPADE);

			// Hoe shape: two material across the top-left with the old hoe centred beneath,
			// costing two units.
			ShapedRecipe StoneHoe = new ShapedRecipe(new ItemStack(Material.STONE_HOE, 1)).shape(new String[] {
					"II ", " S ", "   " }).setIngredient('I', Material.COBBLESTONE).setIngredient('S',
					Material.STONE_HOE);

			// The iron, gold and diamond groups repeat the same five shapes, swapping only the
			// material (ingot or diamond) and the tool.
			ShapedRecipe IronSword = new ShapedRecipe(new ItemStack(Material.IRON_SWORD, 1)).shape(new String[] {
					" I ", " I ", " S " }).setIngredient('I', Material.IRON_INGOT).setIngredient('S',
					Material.IRON_SWORD);

			ShapedRecipe IronPickAxe = new ShapedRecipe(new ItemStack(Material.IRON_PICKAXE, 1)).shape(new String[] {
					"III", " X ", "   " }).setIngredient('I', Material.IRON_INGOT).setIngredient('X',
					Material.IRON_PICKAXE);

			ShapedRecipe IronAxe = new ShapedRecipe(new ItemStack(Material.IRON_AXE, 1)).shape(new String[] { "II ",
					"I  ", " X " }).setIngredient('I', Material.IRON_INGOT).setIngredient('X', Material.IRON_AXE);

			ShapedRecipe IronShovel = new ShapedRecipe(new ItemStack(Material.IRON_SPADE, 1)).shape(new String[] {
					" I ", " S ", "   " }).setIngredient('I', Material.IRON_INGOT).setIngredient('S',
					Material.IRON_SPADE);

			ShapedRecipe IronHoe = new ShapedRecipe(new ItemStack(Material.IRON_HOE, 1)).shape(new String[] { "II ",
					" S ", "   " }).setIngredient('I', Material.IRON_INGOT).setIngredient('S', Material.IRON_HOE);

			ShapedRecipe GoldSword = new ShapedRecipe(new ItemStack(Material.GOLD_SWORD, 1)).shape(new String[] {
					" I ", " I ", " S " }).setIngredient('I', Material.GOLD_INGOT).setIngredient('S',
					Material.GOLD_SWORD);

			ShapedRecipe GoldPickAxe = new ShapedRecipe(new ItemStack(Material.GOLD_PICKAXE, 1)).shape(new String[] {
					"III", " X ", "   " }).setIngredient('I', Material.GOLD_INGOT).setIngredient('X',
					Material.GOLD_PICKAXE);

			ShapedRecipe GoldAxe = new ShapedRecipe(new ItemStack(Material.GOLD_AXE, 1)).shape(new String[] { "II ",
					"I  ", " X " }).setIngredient('I', Material.GOLD_INGOT).setIngredient('X', Material.GOLD_AXE);

			ShapedRecipe GoldShovel = new ShapedRecipe(new ItemStack(Material.GOLD_SPADE, 1)).shape(new String[] {
					" I ", " S ", "   " }).setIngredient('I', Material.GOLD_INGOT).setIngredient('S',
					Material.GOLD_SPADE);

			ShapedRecipe GoldHoe = new ShapedRecipe(new ItemStack(Material.GOLD_HOE, 1)).shape(new String[] { "II ",
					" S ", "   " }).setIngredient('I', Material.GOLD_INGOT).setIngredient('S', Material.GOLD_HOE);

			ShapedRecipe DiamondSword = new ShapedRecipe(new ItemStack(Material.DIAMOND_SWORD, 1)).shape(new String[] {
					" I ", " I ", " S " }).setIngredient('I', Material.DIAMOND).setIngredient('S',
					Material.DIAMOND_SWORD);

			ShapedRecipe DiamondPickAxe = new ShapedRecipe(new ItemStack(Material.DIAMOND_PICKAXE, 1)).shape(
					new String[] { "III", " X ", "   " }).setIngredient('I', Material.DIAMOND).setIngredient('X',
							Material.DIAMOND_PICKAXE);

			ShapedRecipe DiamondAxe = new ShapedRecipe(new ItemStack(Material.DIAMOND_AXE, 1)).shape(new String[] {
					"II ", "I  ", " X " }).setIngredient('I', Material.DIAMOND).setIngredient('X', Material.DIAMOND_AXE);

			ShapedRecipe DiamondShovel = new ShapedRecipe(new ItemStack(Material.DIAMOND_SPADE, 1))
					.shape(new String[] { " I ", " S ", "   " }).setIngredient('I', Material.DIAMOND).setIngredient(
							'S', Material.DIAMOND_SPADE);

			ShapedRecipe DiamondHoe = new ShapedRecipe(new ItemStack(Material.DIAMOND_HOE, 1)).shape(new String[] {
					"II ", " S ", "   " }).setIngredient('I', Material.DIAMOND).setIngredient('S', Material.DIAMOND_HOE);

			// The recipes are built above but only take effect once handed to the server here;
			// this method runs on each enable.
			getServer().addRecipe(StoneSword);
			getServer().addRecipe(StonePickAxe);
			getServer().addRecipe(StoneAxe);
			getServer().addRecipe(StoneShovel);
			getServer().addRecipe(StoneHoe);

			getServer().addRecipe(IronSword);
			getServer().addRecipe(IronPickAxe);
			getServer().addRecipe(IronAxe);
			getServer().addRecipe(IronShovel);
			getServer().addRecipe(IronHoe);

			getServer().addRecipe(GoldSword);
			getServer().addRecipe(GoldPickAxe);
			getServer().addRecipe(GoldAxe);
			getServer().addRecipe(GoldShovel);
			getServer().addRecipe(GoldHoe);

			getServer().addRecipe(DiamondSword);
			getServer().addRecipe(DiamondPickAxe);
			getServer().addRecipe(DiamondAxe);
			getServer().addRecipe(DiamondShovel);
			getServer().addRecipe(DiamondHoe);
		}
	}

	/**
	 * Public mutable locations shared with other classes through this plugin instance; both start
	 * null, so readers must check before use.
	 */
	public Location l1 = null;
	public Location l2 = null;
	/**
	 * Public shared list, read and changed by other classes; lookups in an ArrayList scan every
	 * element.
	 */
	public ArrayList<Location> protectedBlocks = new ArrayList<>();
	/**
	 * Public shared int starting at 0; other classes reach it through the plugin instance.
	 */
	public int ID = 0;
}
