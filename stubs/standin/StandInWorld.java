// Stand-in server (stubs/): the one world, with its time, weather, game rules, blocks and spawned entities.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandInWorld implements World {
	private final String name;
	public long time;
	public boolean storm, thundering;
	public final Map<String, String> gameRules = new LinkedHashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final Map<String, StandInBlock> blocks = new HashMap<>();

	public StandInWorld(String name) {
		this.name = name;
	}

	record Spawned(EntityType getType, Location getLocation) implements Entity {
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public long getTime() {
		return time;
	}

	/**
	 * Time is kept as given, so setTime(30000) then getTime() gives 30000 here, where Bukkit keeps
	 * relative time between 0 and 23999 and gives 6000.
	 */
	@Override
	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	@Override
	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	@Override
	public StandInBlock getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new StandInBlock(this, x, y, z));
	}

	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new Spawned(type, location.clone());
		entities.add(entity);
		return entity;
	}
}
