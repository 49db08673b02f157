// Stand-in for the Bukkit API (stubs/): the blocks and items LittleHelper names, the common blocks, and their numeric ids.
package org.bukkit;

import java.util.Locale;

/**
 * Only the constants listed here exist, so an id or name of any other block or item that Bukkit's
 * Material holds gives null from getMaterial and matchMaterial.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), BEDROCK(7), WATER(8), LAVA(10), SAND(12),
	GRAVEL(13), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LOG(17), LEAVES(18), GLASS(20), WOOL(35),
	GOLD_BLOCK(41), IRON_BLOCK(42), BRICK(45), TNT(46), BOOKSHELF(47), OBSIDIAN(49), TORCH(50), CHEST(54),
	DIAMOND_ORE(56), DIAMOND_BLOCK(57), WORKBENCH(58), FURNACE(61), SIGN_POST(63), WALL_SIGN(68), ICE(79),
	SNOW_BLOCK(80), CLAY(82), NETHERRACK(87), GLOWSTONE(89),
	IRON_SPADE(256), IRON_PICKAXE(257), IRON_AXE(258), APPLE(260), BOW(261), ARROW(262), COAL(263),
	DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267), STONE_SWORD(272), STONE_SPADE(273),
	STONE_PICKAXE(274), STONE_AXE(275), DIAMOND_SWORD(276), DIAMOND_SPADE(277), DIAMOND_PICKAXE(278),
	DIAMOND_AXE(279), STICK(280), GOLD_SWORD(283), GOLD_SPADE(284), GOLD_PICKAXE(285), GOLD_AXE(286),
	STONE_HOE(291), IRON_HOE(292), DIAMOND_HOE(293), GOLD_HOE(294), BREAD(297), LEATHER_HELMET(298),
	LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), CHAINMAIL_HELMET(302),
	CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305), IRON_HELMET(306),
	IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311),
	DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316),
	GOLD_BOOTS(317), SIGN(323), SNOW_BALL(332);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}

	/** A name in any case (spaces or dashes for underscores) or a numeric id; null when nothing matches. */
	public static Material matchMaterial(String name) {
		try {
			return getMaterial(Integer.parseInt(name));
		} catch (NumberFormatException e) {
			try {
				return valueOf(name.toUpperCase(Locale.ROOT).replaceAll("[ -]+", "_"));
			} catch (IllegalArgumentException unknown) {
				return null;
			}
		}
	}
}
