// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A class here; in Bukkit an interface.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\"" + (lore != null ? " " + lore : "");
	}
}
