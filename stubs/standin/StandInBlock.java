// Stand-in server (stubs/): a block of the world; its state is itself, and a sign keeps its four lines here.
package standin;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class StandInBlock implements Block, Sign {
	private final StandInWorld world;
	private final int x, y, z;
	public Material type = Material.AIR;
	public String[] lines = { "", "", "", "" };

	StandInBlock(StandInWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Material getType() {
		return type;
	}

	@Override
	public boolean setTypeId(int id) {
		Material material = Material.getMaterial(id);
		if (material == null)
			return false;
		type = material;
		return true;
	}

	/**
	 * The state is the block itself, not a snapshot as in Bukkit, where changes need update().
	 */
	@Override
	public Sign getState() {
		return this;
	}

	@Override
	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	@Override
	public String getLine(int index) {
		return lines[index];
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z + ": " + type
				+ (type == Material.SIGN_POST || type == Material.WALL_SIGN ? " " + Arrays.toString(lines) : "");
	}
}
