// Stand-in for the Bukkit API (stubs/): a section of a YAML configuration; paths split on '.'.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	boolean contains(String path);

	Object get(String path);

	void set(String path, Object value);

	String getString(String path);

	int getInt(String path);

	long getLong(String path);

	boolean getBoolean(String path);

	ConfigurationSection getConfigurationSection(String path);

	ConfigurationSection createSection(String path);
}
