/*
 * Types commands as A on a fresh test server and checks printed text, player fields, balances read
 * from the plugin's economy object e, and the warp.yml file saved in the temporary plugin folder.
 * Some tests run a "reload" line or join the non-op C to check restarts and refusals.
 */
package me.avery246813579;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Heal, exp, teleport requests, economy, warps, homes, and the player and inventory commands, typed by the op A. */
class RoutedTest extends ServerTest {
	@Test
	void healEveryFormWithoutAFalseNoPermissionLine() throws Exception {
		a.health = 1;
		a.foodLevel = 1;
		b.health = 1;
		String out = console.run("A /Heal", "A /Heal B");
		assertFalse(out.contains("You do not have permission"), out);
		assertEquals(20, a.health);
		assertEquals(20, a.foodLevel);
		assertEquals(20, b.health);
		console.run("A /Heal Set 5", "A /Heal Set B 3");
		assertEquals(5, a.health);
		assertEquals(3, b.health);
		// The two error texts differ ("number" against "a number"), so each form is matched
		// against its own text.
		assertTrue(console.run("A /Heal Set x").contains("Third word has to be number."));
		assertTrue(console.run("A /Heal Set B x").contains("Third word has to be a number."));
		assertEquals(5, a.health);
		assertEquals(3, b.health);
	}

	@Test
	void expEveryFormForAnOp() throws Exception {
		console.run("A /Exp Set 1", "A /Exp Take 1", "A /Exp Take 5", "A /Exp Give 20");
		// Level 1 with a 3/17 bar is what 20 points give at 17 points per level from an empty bar:
		// one level and 3 points left over.
		assertEquals(1, a.level);
		assertEquals(3 / 17f, a.exp, 1e-6);
		console.run("A /Exp Set 3");
		assertTrue(console.run("A /Exp Set x").contains("Command Error."));
		// exp reads 3 after Set 3, so the rejected Set x that follows changed nothing.
		assertEquals(3, a.exp);
		console.run("A /Exp Give B 34", "A /Exp Set B 1", "A /Exp Take B 1", "A /Exp Take B 9");
		// 34 points are exactly two 17-point levels, so B ends at level 2 with an empty bar after
		// the Set and Take lines.
		assertEquals(2, b.level);
		assertEquals(0, b.exp);
		console.run("A /Exp Set B 6", "A /Exp Set B x");
		assertEquals(6, b.exp);
	}

	@Test
	void tpRequestAndAccept() throws Exception {
		console.run("B /Tppos 30 70 30");
		assertTrue(console.run("A /Tp Zed").contains("Target Player not found."));
		assertTrue(console.run("A /Tp B").contains("[A] \u00A79Teleport request sent."));
		// The accept teleports the requester A to B, at X 30.
		assertTrue(console.run("B /Tpaccept").contains("[A] \u00A79Teleport Successful."));
		assertEquals(30, a.getLocation().getBlockX());
		console.run("A /Tppos 0 64 0");
		// An empty string means the second accept printed nothing at all, and A's X staying 0
		// shows the request was used up.
		assertEquals("", console.run("B /Tpaccept"));
		assertEquals(0, a.getLocation().getBlockX());
	}

	@Test
	void moneyAndAccount() throws Exception {
		assertTrue(console.run("A /Money").contains("You have a balance of: $0"));
		// B gets 100 and loses 30, leaving 70, while A is set to 10.
		console.run("A /Account Give B 100", "A /Account Take B 30", "A /Account Set A 10");
		assertTrue(console.run("A /Money B").contains("B has a current balance of: $70"));
		String out = console.run("A /Account Pay B 50");
		// Paying 50 out of 10 must print only the refusal, and A keeps 10; paying 4 then moves A
		// from 10 to 6 and B from 70 to 74.
		assertTrue(out.contains("You do not have enough money to pay that!") && !out.contains("You have payed"), out);
		assertEquals(10, console.plugin().e.getMoney("A"));
		console.run("A /Account Pay B 4");
		assertEquals(6, console.plugin().e.getMoney("A"));
		assertEquals(74, console.plugin().e.getMoney("B"));
		assertTrue(console.run("A /Account Set B x").contains("Not a number"));
		assertEquals(74, console.plugin().e.getMoney("B"));
		assertTrue(console.run("A /Account").contains("Do /Account {Give:Pay:Set:Take}"));
		assertTrue(console.run("A /Account Pay B").contains("To pay a player."));
		console.run("join C");
		// C lacks the permission, so the give is refused and C's balance stays 0.
		assertTrue(console.run("C /Account Give C 100").contains("You do not have permission"));
		assertEquals(0, console.plugin().e.getMoney("C"));
	}

	@Test
	void warpsKeptInWarpYml() throws Exception {
		console.run("A /Tppos 7 80 -2", "A /SetWarpp base", "A /Tppos 0 0 0");
		// Reading warp.yml back from disk shows the warp was saved under warps.<name> and not only
		// kept in memory.
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(dir, "plugins/LittleHelper/warp.yml"));
		assertEquals("world", saved.getString("warps.base.world"));
		assertEquals(80, saved.getInt("warps.base.y"));
		console.run("A /Warpp base");
		assertEquals(7, a.getLocation().getBlockX());
		assertEquals(-2, a.getLocation().getBlockZ());
		// Warpss broadcasts each saved warp name to everyone.
		assertTrue(console.run("A /Warpss").contains("[all] A warp in the warp.yml is: base."));
		assertTrue(console.run("A /Warpp nowhere").contains("There is no warp called nowhere"));
		assertTrue(console.run("A /SetWarpp").contains("Do /SetWarpp [Name]"));
		console.run("A /DelWarpp base");
		assertTrue(console.run("A /Warpp base").contains("There is no warp called base"));
	}

	@Test
	void temporaryWarpsAndReloads() throws Exception {
		console.run("A /Tppos 5 70 5", "A /SetWarp one", "A /Tppos 0 64 0", "A /SetWarp two");
		String list = console.run("A /Warps");
		// /Warps ends each name with ", ", and "null" must not appear in the list.
		assertTrue(list.contains("Warps: one, two, ") && !list.contains("null"), list);
		console.run("A /Warp one");
		assertEquals(5, a.getLocation().getBlockX());
		// The reload notice is broadcast in dark red (§4).
		assertTrue(console.run("A /Reloads").contains("[all] \u00A74The server is reloading, please wait!"));
		// W3 to W100 bring the total to 100 warps, and the list must still reach W99 and W100.
		for (int i = 3; i <= 100; i++)
			console.run("A /SetWarp W" + i);
		assertTrue(console.run("A /Warps").contains("W99, W100, "));
	}

	@Test
	void homeStoredUnderPlayers() throws Exception {
		console.run("A /Tppos 12 70 0", "A /Hi house", "A /Tppos -3 70 0", "A /Hi shed");
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(dir, "plugins/LittleHelper/warp.yml"));
		// Homes are stored under players.<name>.home.<home> in the same warp.yml as warps.
		assertEquals(12, saved.getInt("players.A.home.house.x"));
		assertEquals(-3, saved.getInt("players.A.home.shed.x"));
		console.run("reload");
		// After the reload line, the plugin's warp configuration must still hold the house home.
		assertEquals(12, console.plugin().getwarp().getInt("players.A.home.house.x"));
	}

	@Test
	void hatFlyFixNick() throws Exception {
		// With an empty inventory, /Hat refuses.
		assertTrue(console.run("A /Hat").contains("You do not have stone!"));
		a.inventory.helmet = new ItemStack(Material.IRON_HELMET);
		console.run("A /G Stone 3", "A /Hat");
		// Hat moves one stone from slot 0 to the head (3 becomes 2) and pushes the old iron helmet
		// into slot 1.
		assertEquals(Material.STONE, a.inventory.helmet.getType());
		assertEquals(2, a.inventory.slots[0].getAmount());
		assertEquals(Material.IRON_HELMET, a.inventory.slots[1].getType());
		// /Ci first empties the slots, so the sword later lands in slot 0; a second /Fly prints
		// the warning and turns flying off.
		console.run("A /Ci", "A /Fly");
		assertTrue(a.flying);
		assertTrue(console.run("A /Fly").contains("You are already flying!"));
		assertFalse(a.flying);
		console.run("A /G Iron_Sword 1");
		a.inventory.slots[0].setDurability((short) 40);
		console.run("A /Fix");
		// A sword with durability 40 must come back equal to a fresh one, and an empty slot 1
		// shows Fix added no copy.
		assertEquals(new ItemStack(Material.IRON_SWORD, 1), a.inventory.slots[0]);
		assertNull(a.inventory.slots[1]);
		console.run("A /Nick Boss");
		assertEquals("Boss", a.customName);
	}

	@Test
	void keepInventoryRunsTheGameRule() throws Exception {
		console.run("A /KeepInventory On");
		// The game rule is stored as the string "true" or "false".
		assertEquals("true", console.server.world.gameRules.get("keepInventory"));
		console.run("A /KeepInventory Off");
		assertEquals("false", console.server.world.gameRules.get("keepInventory"));
		assertTrue(console.run("A /KeepInventory").contains("Do /KeepInventory <On:Off>"));
	}

	@Test
	void noPermissionForAPlayerWhoIsNotAnOp() throws Exception {
		console.run("join C");
		assertTrue(console.run("C /Heal").contains("You do not have permission"));
		assertTrue(console.run("C /Heal Set B 1").contains("You do not have permission"));
		// B's health stays 20, so the refused Set B 1 did nothing.
		assertEquals(20, b.health);
	}
}
