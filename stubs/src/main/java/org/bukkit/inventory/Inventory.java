// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	/**
	 * Any size is accepted, while Bukkit's createInventory rejects a chest size that isn't a
	 * multiple of 9.
	 */
	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public String toString() {
		Map<String, int[]> found = new LinkedHashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = i;
			if (items[i] != null) {
				found.computeIfAbsent(items[i].toString(), item -> new int[] { slot, 0 })[1]++;
			}
		}
		StringBuilder out = new StringBuilder(title + " (" + items.length + " slots)");
		found.forEach((item, at) -> out.append("\n  ").append(at[1]).append(" x ").append(item).append(" (slot ").append(at[0]).append(')'));
		return out.toString();
	}
}
