// Stand-in for the Bukkit API (stubs/): the state of a block, of which a sign is one kind.
package org.bukkit.block;

public interface BlockState {
}
