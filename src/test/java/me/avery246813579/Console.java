package me.avery246813579;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.avery246813579.LittleHelper.LittleHelper;
import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Drives the stand-in server as its console does: loads LittleHelper from plugin.yml, joins the
 * ops A and B, and returns what each line prints.
 */
class Console {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final StandInServer server;

	Console(File folder) throws Exception {
		server = new StandInServer(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
		server.load();
		server.enable();
		run("join A", "op A", "join B", "op B");
	}

	String run(String... lines) throws Exception {
		printed.reset();
		for (String line : lines)
			server.console(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	StandInPlayer player(String name) {
		return server.getPlayerExact(name);
	}

	LittleHelper plugin() {
		return (LittleHelper) server.plugin;
	}
}
