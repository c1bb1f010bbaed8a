// Stand-in for PlaceholderAPI: keeps the expansions and fills in %IDENTIFIER_NAME%.
package me.clip.placeholderapi.expansion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
	private static final List<PlaceholderExpansion> registered = new ArrayList<>();

	public abstract String getIdentifier();

	public abstract String onPlaceholderRequest(Player player, String identifier);

	/**
	 * Always adds; PlaceholderAPI refuses an identifier already registered and returns false.
	 */
	public boolean register() {
		return registered.add(this);
	}

	public static String setPlaceholders(Player player, String text) {
		for (PlaceholderExpansion expansion : registered) {
			Matcher matcher = Pattern.compile("%" + expansion.getIdentifier() + "_([^%]+)%").matcher(text);
			while (matcher.find()) {
				String value = expansion.onPlaceholderRequest(player, matcher.group(1));
				text = value != null ? text.replace(matcher.group(), value) : text;
			}
		}
		return text;
	}
}
