/*
 * Starts the plugin on a fresh test server in a temporary folder and checks what enabling and
 * reloading leave behind: log lines, the default config.yml and data.yml, 61 registered
 * permissions, command executors and 20 repair recipes. With Repair_Recipe set to false, no
 * recipes are registered.
 */
package me.avery246813579;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Enable, reload, repair recipes. */
class StartTest {
	@TempDir
	File dir;

	@Test
	void enableLogsWritesDefaultsRegistersPermissionsAndRoutesCommands() throws Exception {
		List<String> log = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The handler is attached to the "Minecraft" logger only while Console starts, and the
		// finally block removes it even when startup throws, so it never collects log lines from
		// later code.
		Logger.getLogger("Minecraft").addHandler(handler);
		Console console;
		try {
			console = new Console(dir);
		} finally {
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		assertTrue(log.contains("[LittleHelper] LittleHelper Version 1.0 Has Been Enabled"), log.toString());
		assertTrue(log.contains("[LittleHelper] Plugin Made By [avery246813579]"), log.toString());
		String config = Files.readString(new File(dir, "plugins/LittleHelper/config.yml").toPath());
		assertTrue(config.contains("Repair_Recipe: true") && config.contains("Eco_Sign:") && config.contains("Reload:"), config);
		assertTrue(new File(dir, "plugins/LittleHelper/data.yml").exists());
		assertEquals(61, console.server.permissions.size());
		assertTrue(console.server.permissions.containsKey("littlehelper.spawnmob"));
		for (String name : new String[] { "Weather", "Gm", "Speed", "Heal", "Account", "Warpss", "KeepInventory" })
			assertNotNull(console.server.getPluginCommand(name).getExecutor(), name);
		assertEquals(20, console.server.recipes.size());
	}

	@Test
	void reloadSucceedsAndKeepsBalances() throws Exception {
		Console console = new Console(dir);
		// The reload must keep the balance and register permissions and recipes again without
		// duplicates, so the counts stay 61 and 20.
		console.run("A /Account Set B 42", "reload");
		assertTrue(console.run("A /Money B").contains("B has a current balance of: $42"));
		assertEquals(61, console.server.permissions.size());
		assertEquals(20, console.server.recipes.size());
	}

	@Test
	void repairRecipesFollowTheSetting() throws Exception {
		File config = new File(dir, "plugins/LittleHelper/config.yml");
		config.getParentFile().mkdirs();
		// config.yml exists before the server starts, so the plugin reads false from it and
		// registers no recipes.
		Files.writeString(config.toPath(), "Repair_Recipe: false\n");
		assertEquals(0, new Console(dir).server.recipes.size());
	}
}
