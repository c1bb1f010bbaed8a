// Stand-in for Bukkit's YAML configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public void load(File file) throws IOException {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			// A list at top level throws ClassCastException, where Bukkit throws
			// InvalidConfigurationException.
			Map<String, Object> values = new Yaml().load(in);
			map = values != null ? values : new LinkedHashMap<>();
		}
	}
}
