// Stand-in for the Bukkit API (stubs/): the chat colours LittleHelper uses, written as the section-sign codes.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
