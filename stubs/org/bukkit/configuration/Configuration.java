// Stand-in for the Bukkit API (stubs/): a whole configuration, which may fall back on defaults.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {
	Configuration getDefaults();

	void setDefaults(Configuration defaults);

	void addDefault(String path, Object value);
}
