// Stand-in for PlaceholderAPI's expansions: keeps the registered ones and fills in %IDENTIFIER_NAME%.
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

	public boolean register() {
		return registered.add(this);
	}

	/** A placeholder that no expansion answers stays as it is. */
	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = Pattern.compile("%([^%_]+)_([^%]+)%").matcher(text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			String value = null;
			for (PlaceholderExpansion expansion : registered) {
				if (value == null && expansion.getIdentifier().equalsIgnoreCase(matcher.group(1))) {
					value = expansion.onPlaceholderRequest(player, matcher.group(2));
				}
			}
			matcher.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : matcher.group()));
		}
		return matcher.appendTail(out).toString();
	}
}
