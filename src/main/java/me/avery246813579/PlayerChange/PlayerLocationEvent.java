/*
 * Holds the plugin passed to its constructor and nothing else.
 */
package me.avery246813579.PlayerChange;

import me.avery246813579.LittleHelper.LittleHelper;

public class PlayerLocationEvent {

	LittleHelper plugin;

	public PlayerLocationEvent(LittleHelper instance) {
		plugin = instance;
	}
}
