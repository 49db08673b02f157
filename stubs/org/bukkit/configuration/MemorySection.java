// Stand-in for the Bukkit API (stubs/): a configuration section held in memory. A path missing here is looked up in
// the root's defaults; a section that exists only there is created here when getConfigurationSection asks for it.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();
	private final Configuration root;
	private final String path;

	protected MemorySection() {
		this.root = (Configuration) this;
		this.path = "";
	}

	private MemorySection(Configuration root, String path) {
		this.root = root;
		this.path = path;
	}

	private String fullPath(String key) {
		return path.isEmpty() ? key : path + "." + key;
	}

	private Object getOwn(String path) {
		int dot = path.indexOf('.');
		if (dot < 0)
			return map.get(path);
		return map.get(path.substring(0, dot)) instanceof MemorySection child ? child.getOwn(path.substring(dot + 1)) : null;
	}

	private Object getDefault(String path) {
		Configuration defaults = root.getDefaults();
		return defaults == null ? null : defaults.get(fullPath(path));
	}

	/**
	 * An empty path gives null here, since getOwn looks up the key "", while Bukkit returns the
	 * section itself.
	 */
	@Override
	public Object get(String path) {
		Object value = getOwn(path);
		return value != null ? value : getDefault(path);
	}

	@Override
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null)
				map.remove(path);
			else
				map.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		MemorySection child = map.get(key) instanceof MemorySection section ? section : null;
		if (child == null && value == null)
			return;
		if (child == null)
			child = (MemorySection) createSection(key);
		child.set(path.substring(dot + 1), value);
	}

	@Override
	public ConfigurationSection createSection(String path) {
		int dot = path.indexOf('.');
		if (dot >= 0) {
			String key = path.substring(0, dot);
			MemorySection child = map.get(key) instanceof MemorySection section ? section : (MemorySection) createSection(key);
			return child.createSection(path.substring(dot + 1));
		}
		MemorySection section = new MemorySection(root, fullPath(path));
		map.put(path, section);
		return section;
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		Object own = getOwn(path);
		if (own != null)
			return own instanceof ConfigurationSection section ? section : null;
		return getDefault(path) instanceof ConfigurationSection ? createSection(path) : null;
	}

	/**
	 * Only keys held in this section are listed; Bukkit also lists the defaults' keys when
	 * options().copyDefaults() is on.
	 */
	@Override
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		map.forEach((key, value) -> {
			keys.add(key);
			if (deep && value instanceof MemorySection child)
				child.getKeys(true).forEach(sub -> keys.add(key + "." + sub));
		});
		return keys;
	}

	@Override
	public boolean contains(String path) {
		return get(path) != null;
	}

	@Override
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@Override
	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	@Override
	public long getLong(String path) {
		return get(path) instanceof Number number ? number.longValue() : 0;
	}

	@Override
	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean bool && bool;
	}

	/** Fills this section from parsed YAML. */
	protected void load(Map<?, ?> values) {
		values.forEach((key, value) -> {
			if (value instanceof Map<?, ?> nested) {
				MemorySection child = new MemorySection(root, fullPath(key.toString()));
				map.put(key.toString(), child);
				child.load(nested);
			} else {
				map.put(key.toString(), value);
			}
		});
	}

	/** The values as nested maps, for writing out as YAML. */
	protected Map<String, Object> toMap() {
		Map<String, Object> values = new LinkedHashMap<>();
		map.forEach((key, value) -> values.put(key, value instanceof MemorySection child ? child.toMap() : value));
		return values;
	}

	/** Copies in every value of the defaults that this section does not hold. */
	protected void copyFrom(MemorySection defaults) {
		defaults.map.forEach((key, value) -> {
			if (value instanceof MemorySection nested) {
				if (!map.containsKey(key))
					createSection(key);
				if (map.get(key) instanceof MemorySection child)
					child.copyFrom(nested);
			} else {
				map.putIfAbsent(key, value);
			}
		});
	}
}
