// Stand-in for MVdWPlaceholderAPI: keeps the replacers and fills in {NAME}.
package be.maximvdw.placeholderapi;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI {
	private static final Map<String, PlaceholderReplacer> replacers = new LinkedHashMap<>();

	public static boolean registerPlaceholder(JavaPlugin plugin, String placeholder, PlaceholderReplacer replacer) {
		return replacers.put(placeholder, replacer) == null;
	}

	public static String replacePlaceholders(Player player, String text) {
		for (Map.Entry<String, PlaceholderReplacer> entry : replacers.entrySet()) {
			// Replacers get an empty event; the library's event names player and placeholder.
			text = text.replace("{" + entry.getKey() + "}", entry.getValue().onPlaceholderReplace(new PlaceholderReplaceEvent()));
		}
		return text;
	}
}
