// Stand-in for the Bukkit API (stubs/): a configuration kept in a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection implements Configuration {
	private Configuration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	@Override
	public Configuration getDefaults() {
		return defaults;
	}

	@Override
	public void setDefaults(Configuration defaults) {
		this.defaults = defaults;
	}

	@Override
	public void addDefault(String path, Object value) {
		if (defaults == null)
			defaults = new YamlConfiguration();
		defaults.set(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/** Writes the configuration, and its defaults too when options().copyDefaults() is on. */
	public void save(File file) throws IOException {
		// Unlike Bukkit, saving with copyDefaults on copies the defaults into this configuration's
		// own values.
		if (options.copyDefaults() && defaults instanceof MemorySection section)
			copyFrom(section);
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString());
	}

	public abstract String saveToString();
}
