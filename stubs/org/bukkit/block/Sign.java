// Stand-in for the Bukkit API (stubs/): a sign's four lines.
package org.bukkit.block;

public interface Sign extends BlockState {
	String getLine(int index);
}
