/*
 * Gives one lazily created, shared configuration for inventory.yml; getConfig here hides
 * Config.getConfig, which still serves config.yml.
 */
package me.dalvelin.em;

public class InventoryFile extends Config {

	private static InventoryFile inventory;

	private InventoryFile() {
		super("inventory.yml");
	}

	public static InventoryFile getConfig() {
		if (inventory == null) {
			inventory = new InventoryFile();
		}
		return inventory;
	}
}
