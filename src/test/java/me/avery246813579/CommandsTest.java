/*
 * Types player commands through Console on a fresh test server and checks both the text each line
 * prints and the state it leaves on the world and players. Every test starts with the ops A and B
 * online and the non-op C joined. Console.run clears the captured output on each call, so every
 * assertion sees only the lines of that call. The name Zed is never joined and stands for an
 * unknown player throughout.
 */
package me.avery246813579;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** The player commands, typed by the op A (B is an op too, C is not). */
class CommandsTest extends ServerTest {
	/**
	 * JUnit runs ServerTest's startServer before this method, so console exists when C joins; C
	 * has no permissions unless a test grants them.
	 */
	@BeforeEach
	void start() throws Exception {
		console.run("join C");
	}

	@Test
	void weather() throws Exception {
		assertTrue(console.run("A /Weather Thunder").contains("Thunder Storm!"));
		assertTrue(console.server.world.storm && console.server.world.thundering);
		// Thunder set both storm and thundering; Storm clears thundering but keeps the storm on.
		console.run("A /Weather Storm");
		assertTrue(console.server.world.storm && !console.server.world.thundering);
		assertTrue(console.run("A /Weather Hail").contains("To Change the weather do"));
		// C lacks the permission, so Clear is refused and the storm left by the previous lines
		// must still be on afterwards.
		assertTrue(console.run("C /Weather Clear").contains("You do not have permission"));
		assertTrue(console.server.world.storm);
	}

	@Test
	void gamemode() throws Exception {
		// The self form is typed with a number and the short name, and the other-player form with
		// a mode name and the long name, so both command names and both argument forms are
		// covered.
		console.run("A /Gm 1", "A /Gamemode B Adventure");
		assertEquals(GameMode.CREATIVE, a.gameMode);
		assertEquals(GameMode.ADVENTURE, b.gameMode);
		assertTrue(console.run("A /Gm Zed 0").contains("Target Player not found."));
		assertTrue(console.run("A /Gm Hover").contains("Do /<Gamemode:Gm>"));
	}

	@Test
	void clearInventory() throws Exception {
		// Both players get five dirt, and /Ci with no name clears only A's slots.
		console.run("A /G Dirt 5", "B /G Dirt 5", "A /Ci");
		assertNull(a.inventory.slots[0]);
		// The captured output tags each message with its recipient in brackets, so "[B]" shows
		// that B was told of the clear.
		assertTrue(console.run("A /Ci B").contains("[B]"));
		assertNull(b.inventory.slots[0]);
		assertTrue(console.run("A /Ci Zed").contains("Target Player not found."));
	}

	@Test
	void tpoAndTpoHereAndTppos() throws Exception {
		// B moves first, then /Tpo B brings A to B, so A's X becomes 10.
		console.run("B /Tppos 10 70 -5", "A /Tpo B");
		assertEquals(10, a.getLocation().getBlockX());
		// A moves to 1 2 3 and pulls B there, so B's Z is 3.
		console.run("A /Tppos 1 2 3", "A /TpoHere B");
		assertEquals(3, b.getLocation().getBlockZ());
		assertTrue(console.run("A /Tpo Zed").contains("Target Player not found."));
		// A coordinate that is not a number prints the template hint, and A must still be at X 1,
		// so no partial move happened.
		assertTrue(console.run("A /Tppos 7 x 7").contains("Please us the template."));
		assertEquals(1, a.getLocation().getBlockX());
	}

	@Test
	void timeAndClock() throws Exception {
		// Evening maps to tick 12000.
		console.run("A /Time Evening");
		assertEquals(12000, console.server.world.time);
		console.run("A /Time Set 1234");
		// The bad number after Set prints the usage line and leaves the 1234 set just before, and
		// Clock then reports that raw tick.
		assertTrue(console.run("A /Time Set x").contains("Please use /Time set"));
		assertEquals(1234, console.server.world.time);
		assertTrue(console.run("A /Clock").contains("The time is 1234."));
	}

	@Test
	void killAndSuicide() throws Exception {
		// The kill message reaches B and names A, and killing also zeroes B's food, not only
		// health.
		assertTrue(console.run("A /Kill B").contains("A has murdered you!"));
		assertEquals(0, b.health);
		assertEquals(0, b.foodLevel);
		assertTrue(console.run("A /Kill Zed").contains("Target Player not found"));
		// With no target, Kill prints its usage instead of killing the typer.
		assertTrue(console.run("A /Kill").contains("Do /Kill (Player)"));
		console.run("A /Suicide");
		assertEquals(0, a.health);
	}

	@Test
	void feedEveryForm() throws Exception {
		// Food starts at 1 so that the full 20 afterwards shows that /Feed acted.
		a.foodLevel = 1;
		b.foodLevel = 1;
		console.run("A /Feed", "A /Feed B");
		assertEquals(20, a.foodLevel);
		assertEquals(20, b.foodLevel);
		// Feed Set takes either an amount alone for the typer or a name and then an amount.
		console.run("A /Feed Set 5", "A /Feed Set B 7");
		assertEquals(5, a.foodLevel);
		assertEquals(7, b.foodLevel);
		// Bad amounts in either form leave 5 and 7 untouched, and the named form prints both the
		// error and its usage line.
		assertTrue(console.run("A /Feed Set x").contains("Amount not found."));
		String out = console.run("A /Feed Set B x");
		assertTrue(out.contains("Amount not found.") && out.contains("/Feed set (Player) (Amount)"), out);
		assertEquals(5, a.foodLevel);
		assertEquals(7, b.foodLevel);
	}

	@Test
	void examine() throws Exception {
		// B is fresh, so the expected values are health 20.0, hunger 20 and exp 0.0, in the number
		// formats each field prints.
		String out = console.run("A /Examine B");
		assertTrue(out.contains("Examining B") && out.contains("Health: 20.0") && out.contains("Hunger: 20")
				&& out.contains("Exp: 0.0") && out.contains("Examination Complete!"), out);
		assertTrue(console.run("A /Examine Zed").contains("Target Player not found"));
	}

	@Test
	void fakeJoinAndLeave() throws Exception {
		// "[all]" marks a broadcast, and §e is the yellow join and quit colour; /Join accepts even
		// a name that was never online.
		assertTrue(console.run("A /Join").contains("[all] \u00A7eA joined the game."));
		assertTrue(console.run("A /Join Ghost").contains("[all] \u00A7eGhost joined the game."));
		assertTrue(console.run("A /Leave B").contains("[all] \u00A7eB left the game."));
	}

	@Test
	void markCornersThenFill() throws Exception {
		// /Set before both corners are marked is refused with a hint.
		assertTrue(console.run("A /Set 4").contains("Select 2 Blocks Before Trying To Make A Cube!"));
		// "left" and "right" are console lines that click the block at those coordinates, marking
		// the corners 0 60 0 and 2 61 1.
		String marks = console.run("A left 0 60 0", "A right 2 61 1");
		assertTrue(marks.contains("First position set.") && marks.contains("Second position set."), marks);
		// Id 4 is COBBLESTONE in this Material enum; the loops check the top layer y 61 over x
		// 0..2 and z 0..1, and AIR at x 3 shows the fill stops at the larger corner.
		console.run("A /Set 4");
		for (int x = 0; x <= 2; x++)
			for (int z = 0; z <= 1; z++)
				assertEquals(Material.COBBLESTONE, console.server.world.getBlockAt(x, 61, z).type);
		assertEquals(Material.AIR, console.server.world.getBlockAt(3, 61, 1).type);
		assertTrue(console.run("A /Set x").contains("Invalid Item Id"));
		// Bare /Set prints two hint lines, and both must appear.
		String hints = console.run("A /Set");
		assertTrue(hints.contains("To Replace Blocks do /Set") && hints.contains("Do /Set (BlockId)"), hints);
	}

	@Test
	void pos() throws Exception {
		// /Pos prints all five fields; after /Tppos, yaw and pitch read 0.0.
		String out = console.run("A /Tppos -3 70 9", "A /Pos");
		assertTrue(out.contains("X: -3") && out.contains("Y: 70") && out.contains("Z: 9") && out.contains("Yaw: 0.0")
				&& out.contains("Pitch: 0.0"), out);
	}

	@Test
	void openedViews() throws Exception {
		// Only the titles of the opened views are checked; /Ec with no name opens A's own ender
		// chest, and /Enderchest B opens B's.
		console.run("A /Ct");
		assertEquals("crafting", a.view.getTitle());
		console.run("A /EnchantmentTable");
		assertEquals("enchanting", a.view.getTitle());
		console.run("A /OpenInv B");
		assertEquals("B's inventory", a.view.getTitle());
		console.run("A /Ec");
		assertEquals("A's ender chest", a.view.getTitle());
		console.run("A /Enderchest B");
		assertEquals("B's ender chest", a.view.getTitle());
		assertTrue(console.run("A /OpenInv Zed").contains("Target Player not found."));
		assertTrue(console.run("A /Ec Zed").contains("Target Player not found."));
	}

	@Test
	void giveToSelfAndOthers() throws Exception {
		// /G with only a material gives a full stack of 64.
		console.run("A /G Dirt");
		assertEquals(new ItemStack(Material.DIRT, 64), a.inventory.slots[0]);
		// /Give names the receiver first; B is told ("[B]") and A gets the confirmation.
		String out = console.run("A /Give B Stone 10");
		assertTrue(out.contains("[B]") && out.contains("You gave B 10 of STONE."), out);
		assertEquals(new ItemStack(Material.STONE, 10), b.inventory.slots[0]);
		assertTrue(console.run("A /Give Foo").contains("Material not found."));
		// Amounts outside 1..64 are rejected: both 0 and 65 fail, and an empty slot 1 shows
		// neither was given, since slot 0 already holds the dirt.
		assertTrue(console.run("A /Give Dirt 0").contains("Amount not found."));
		assertTrue(console.run("A /Give Dirt 65").contains("Amount not found."));
		assertNull(a.inventory.slots[1]);
	}

	@Test
	void stackAndArmor() throws Exception {
		// Ten dirt becomes 64 after /Stack, so Stack raises a stack to full size.
		console.run("A /G Dirt 10", "A /Stack");
		assertEquals(new ItemStack(Material.DIRT, 64), a.inventory.slots[0]);
		ItemStack redWool = new ItemStack(Material.WOOL, 10);
		redWool.setDurability((short) 14);
		// Slot 0 holds the redWool object itself and slot 1 a clone, so the last equality compares
		// slot 1 with whatever object slot 0 now holds.
		a.inventory.slots[0] = redWool;
		a.inventory.slots[1] = redWool.clone();
		console.run("A /Stack");
		assertEquals(64, a.inventory.slots[0].getAmount());
		// Durability 14 stands for the wool's colour, and filling the stack must keep it.
		assertEquals(14, a.inventory.slots[0].getDurability());
		assertEquals(redWool, a.inventory.slots[1]);
		// Armor Chain must fill at least the helmet and boot slots with chainmail; bare /Armor
		// lists the five tiers.
		console.run("A /Armor Chain");
		assertEquals(Material.CHAINMAIL_HELMET, a.inventory.helmet.getType());
		assertEquals(Material.CHAINMAIL_BOOTS, a.inventory.boots.getType());
		assertTrue(console.run("A /Armor").contains("Do /Armor <Diamond:Gold:Iron:Leather:Chain>"));
	}

	@Test
	void spawnMobEveryListedName() throws Exception {
		// The list has 30 names, aliases such as Pigman and Snowman included, and spawns are
		// checked in list order, from Creeper first to Giant last.
		String[] names = { "Creeper", "Bat", "Chicken", "Cow", "Mooshroom", "Ocelot", "Pig", "Sheep", "Squid",
				"Villager", "Enderman", "Wolf", "ZombiePigman", "Pigman", "Blaze", "Cavespider", "Ghast", "Magmacube",
				"Silverfish", "Skeleton", "Slime", "Spider", "Witch", "Zombie", "Snowgolem", "Snowman", "Irongolem",
				"Wither", "Enderdragon", "Giant" };
		assertTrue(console.run("A /SpawnMob").contains("Do /SpawnMob (Mob)"));
		for (String name : names)
			console.run("A /SpawnMob " + name);
		// Each name must spawn exactly one entity, so the count equals names.length.
		assertEquals(names.length, console.server.world.entities.size());
		assertEquals(EntityType.CREEPER, console.server.world.entities.get(0).getType());
		assertEquals(EntityType.GIANT, console.server.world.entities.get(names.length - 1).getType());
	}

	@Test
	void speed() throws Exception {
		assertTrue(console.run("A /Speed").contains("Usage: /Speed (Amount)"));
		// An amount of 5 gives a fly speed of 0.5f, one tenth of the typed amount; a non-number
		// leaves it unchanged.
		console.run("A /Speed 5");
		assertEquals(0.5f, a.flySpeed, 1e-6);
		assertTrue(console.run("A /Speed fast").contains("Usage: /Speed (Amount)"));
		assertEquals(0.5f, a.flySpeed, 1e-6);
	}

	@Test
	void commandsFromTheConsole() throws Exception {
		// A line with no player name is typed by the console, which clears B's five dirt.
		console.run("B /G Dirt 5", "/Ci B");
		assertNull(b.inventory.slots[0]);
		// The console's copy shows the [console] tag and the raw section-sign codes: gold prefix,
		// then white text.
		assertTrue(console.run("/Give B Stone 3").contains("[console] \u00A76[LittleHelper] \u00A7fYou gave B 3 of STONE."));
		assertEquals(new ItemStack(Material.STONE, 3), b.inventory.slots[0]);
		console.run("/KeepInventory On");
		assertEquals("true", console.server.world.gameRules.get("keepInventory"));
		// This only checks that running /Money for another player from the console prints no
		// internal error line.
		assertFalse(console.run("/Money B").contains("internal error"));
	}

	/** The no-permission line reaches just a sender who lacks the permission of the form typed. */
	@Test
	void noPermissionLineOnlyForTheMissingForm() throws Exception {
		StandInPlayer c = console.player("C");
		// Each node grants only one form; for example Feed.Others allows feeding B, so bare /Feed
		// must still be refused, and Armor.Iron does not cover Gold.
		for (String node : new String[] { "Gamemode", "Ci", "Open.EnderChest", "Feed.Others", "Armor.Iron", "Give" })
			console.run("grant C LittleHelper." + node);
		for (String line : new String[] { "C /Gm 1", "C /Ci", "C /Ec", "C /Feed B", "C /Armor Iron", "C /Give Dirt 1" })
			assertFalse(console.run(line).contains("You do not have permission"), line);
		assertEquals(GameMode.CREATIVE, c.gameMode);
		assertEquals(Material.IRON_HELMET, c.inventory.helmet.getType());
		// Each line here is the form of the same command that was not granted, and B's unchanged
		// mode and empty slot show that the refused lines did nothing.
		for (String line : new String[] { "C /Gm B 1", "C /Ci B", "C /Ec B", "C /Feed", "C /Armor Gold", "C /Give B Dirt 1" })
			assertTrue(console.run(line).contains("You do not have permission"), line);
		assertEquals(GameMode.SURVIVAL, b.gameMode);
		assertNull(b.inventory.slots[0]);
	}
}
