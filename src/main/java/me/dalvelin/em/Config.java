/*
 * Backs a configuration with a YAML file in the plugin's data folder, first copying the bundled
 * resource of that name there if the file is absent. getConfig lazily creates one shared instance
 * for config.yml, and save and reload print I/O errors instead of throwing.
 */
package me.dalvelin.em;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config extends YamlConfiguration {

	private static Config config;
	private final File file;

	protected Config(String name) {
		file = new File(Core.getInstance().getDataFolder(), name);
		if (!file.exists()) {
			Core.getInstance().saveResource(name, false);
		}
		reload();
	}

	public static Config getConfig() {
		if (config == null) {
			config = new Config("config.yml");
		}
		return config;
	}

	public void save() {
		try {
			save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reload() {
		try {
			load(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
