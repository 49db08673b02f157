// Stand-in for the Bukkit API (stubs/): a configuration read from and written to YAML, which SnakeYAML parses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file loads as an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists())
				config.loadFromString(Files.readString(file.toPath()));
		} catch (IOException | YAMLException ex) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, ex);
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		try (stream) {
			config.loadFromString(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException | YAMLException ex) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load configuration from stream", ex);
		}
		return config;
	}

	public void loadFromString(String contents) {
		// A top level that is not a map loads nothing here; Bukkit throws
		// InvalidConfigurationException for it.
		if (new Yaml().load(contents) instanceof Map<?, ?> values)
			load(values);
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(toMap());
	}
}
