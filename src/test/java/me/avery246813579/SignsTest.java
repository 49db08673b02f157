/*
 * Places signs with the console line "sign x y z" followed by four sign lines joined by "|", and
 * clicks them with "right x y z". Checks the coloured first line that a player with the permission
 * gets, the money and items each click moves, and that balances in config.yml survive disabling
 * the server and starting a new Console on the same folder.
 */
package me.avery246813579;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Sign shops, warp signs, balances that last. */
class SignsTest extends ServerTest {
	@Test
	void buySign() throws Exception {
		// The Buy layout is type, amount, material and price, so this sign sells 10 dirt for $30;
		// at $20 the first click is refused and gives nothing.
		console.run("A sign 1 64 1 [Buy]|10|Dirt|30", "A /Account Set A 20");
		assertEquals("\u00A71[Buy]", console.server.world.getBlockAt(1, 64, 1).lines[0]);
		assertTrue(console.run("A right 1 64 1").contains("You do not have enought money to buy that!"));
		assertNull(a.inventory.slots[0]);
		console.run("A /Account Set A 40");
		// At $40, buying leaves 40 − 30 = 10.
		assertTrue(console.run("A right 1 64 1").contains("You bought 10 of DIRT for $30"));
		assertEquals(new ItemStack(Material.DIRT, 10), a.inventory.slots[0]);
		assertEquals(10, console.plugin().e.getMoney("A"));
	}

	@Test
	void sellSign() throws Exception {
		console.run("A sign 2 64 2 [Sell]|5|Dirt|10", "A /G Dirt 3");
		assertEquals("\u00A71[Sell]", console.server.world.getBlockAt(2, 64, 2).lines[0]);
		// The sign takes 5 dirt, but A holds only 3.
		assertTrue(console.run("A right 2 64 2").contains("You do not have enought of that block to sell it!"));
		assertEquals(0, console.plugin().e.getMoney("A"));
		assertEquals(3, a.inventory.slots[0].getAmount());
		console.run("A /G Dirt 4");
		// Four more dirt make 7, and selling 5 leaves 2 and pays $10.
		assertTrue(console.run("A right 2 64 2").contains("You sold 5 of DIRT for $10"));
		assertEquals(2, a.inventory.slots[0].getAmount());
		assertEquals(10, console.plugin().e.getMoney("A"));
	}

	@Test
	void shopSignsNeedThePermissionAndCostNothingWhenMiswritten() throws Exception {
		console.run("join C", "C sign 5 64 5 [Buy]|1|Dirt|0");
		// C lacks the shop permission, so the first line stays plain, without the §1 colour.
		assertEquals("[Buy]", console.server.world.getBlockAt(5, 64, 5).lines[0]);
		console.run("A /Account Set A 10", "A sign 6 64 6 [Buy]|1|Dirt|abc", "A sign 7 64 7 [Buy]|1|Foo|5");
		// A price that is not a number and an unknown material each print an error, and A's
		// unchanged $10 and empty slot show that neither click charged or gave anything.
		assertTrue(console.run("A right 6 64 6").contains("Not a number"));
		assertTrue(console.run("A right 7 64 7").contains("Material not found."));
		assertNull(a.inventory.slots[0]);
		assertEquals(10, console.plugin().e.getMoney("A"));
	}

	@Test
	void warpSign() throws Exception {
		console.run("A /Tppos 40 70 -8", "A /SetWarpp spawn", "A /Tppos 40 70 40", "A /SetWarpp far",
				"A sign 3 64 3 [Warp]|spawn||", "A sign 4 64 4 [Warp]|far||", "A /Tppos 0 64 0");
		// Warp signs name a warp saved with /SetWarpp on their second line and get a gray (§7)
		// first line.
		assertEquals("\u00A77[Warp]", console.server.world.getBlockAt(3, 64, 3).lines[0]);
		console.run("A right 3 64 3");
		assertEquals(-8, a.getLocation().getBlockZ());
		console.run("A right 4 64 4");
		assertEquals(40, a.getLocation().getBlockZ());
	}

	@Test
	void balancesLastAfterARestart() throws Exception {
		// B receives 70, and A pays 5 out of 9 at the sign, leaving 4; both balances sit in
		// config.yml under Account.<name>.
		console.run("A sign 1 64 1 [Buy]|1|Dirt|5", "A /Account Give B 70", "A /Account Set A 9", "A right 1 64 1");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(dir, "plugins/LittleHelper/config.yml"));
		assertEquals(70, config.getLong("Account.B"));
		assertEquals(4, config.getLong("Account.A"));
		console.server.disable();
		// The new Console on the same folder loads the saved balances.
		Console restarted = new Console(dir);
		assertTrue(restarted.run("A /Money B").contains("$70"));
		assertEquals(4, restarted.plugin().e.getMoney("A"));
	}
}
