// Stand-in for the Bukkit API (stubs/): game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
