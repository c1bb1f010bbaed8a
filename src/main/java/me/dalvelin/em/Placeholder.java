/*
 * PlaceholderAPI expansion under the exp identifier, so %exp_enabled% and %exp_multi% resolve from
 * the global multiplier settings, read fresh from the config on each request; any other suffix
 * returns null.
 */
package me.dalvelin.em;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class Placeholder extends PlaceholderExpansion {

	public String getIdentifier() {
		return "exp";
	}

	public String getPlugin() {
		return null;
	}

	public String getAuthor() {
		return "PluginAuthor";
	}

	public String getVersion() {
		return "3.0";
	}

	public String onPlaceholderRequest(Player player, String identifier) {
		// Matching ignores case, and multi yields 0 while the multiplier is off.
		if (identifier.equalsIgnoreCase("enabled")) {
			if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == true) {
				return "Enabled";
			}
			return "Disabled";
		}
		else if (identifier.equalsIgnoreCase("multi")) {
			if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == true) {
				return "" +Config.getConfig().getInt("Global-Multiplier.Multiplier");
			}
			return "0";
		}	
		return null;
	}

}
