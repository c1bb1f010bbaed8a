/*
 * Static helpers: color turns & colour codes into § codes, and isInteger reports whether text
 * parses as an int, false for null.
 */
package me.dalvelin.em;

import org.bukkit.ChatColor;

public class Utils {

	public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
