// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	/**
	 * Three materials only, where Bukkit lists hundreds.
	 */
	EXP_BOTTLE, EYE_OF_ENDER, STAINED_GLASS_PANE;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
