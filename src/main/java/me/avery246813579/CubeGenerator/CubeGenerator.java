/*
 * Walks x, then y, then z from the lower to the higher block coordinate of the two corners, sets
 * each block's type id to plugin.ID, counts the blocks, and sends the count to the player through
 * plugin.m.
 */
package me.avery246813579.CubeGenerator;

import me.avery246813579.LittleHelper.LittleHelper;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Fills the box between two corners, both included, with the block id that /Set stored in
 * plugin.ID.
 */
public class CubeGenerator {

	LittleHelper plugin;

	public CubeGenerator(LittleHelper instance) {
		plugin = instance;
	}

	public void generateCube(Player player, Location l1, Location l2) {
		// Only l1's world is read, so both corners are taken to lie in that world.
		World world = l1.getWorld();
		int blocks = 0;
		// Going from min to max makes corner order irrelevant: corners 0,60,0 and 2,61,1 give 3 ×
		// 2 × 2 = 12 blocks.
		for (int x = Math.min(l1.getBlockX(), l2.getBlockX()); x <= Math.max(l1.getBlockX(), l2.getBlockX()); x++) {
			for (int y = Math.min(l1.getBlockY(), l2.getBlockY()); y <= Math.max(l1.getBlockY(), l2.getBlockY()); y++) {
				for (int z = Math.min(l1.getBlockZ(), l2.getBlockZ()); z <= Math.max(l1.getBlockZ(), l2.getBlockZ()); z++) {
					world.getBlockAt(x, y, z).setTypeId(plugin.ID);
					blocks++;
				}
			}
		}
		plugin.m.sendMessage(player, "You have made a cube of " + blocks + " blocks!");
	}
}
