package me.avery246813579;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;

/** A fresh stand-in server for each test, with the ops A and B online. */
abstract class ServerTest {
	@TempDir
	File dir;
	Console console;
	StandInPlayer a, b;

	@BeforeEach
	void startServer() throws Exception {
		console = new Console(dir);
		a = console.player("A");
		b = console.player("B");
	}
}
