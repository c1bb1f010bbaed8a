// Stand-in for a player: what reaches the player is printed as [NAME] ….
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.yaml.snakeyaml.Yaml;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private Inventory openInventory;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public boolean hasPermission(String permission) {
		// Ops pass every check here, while in Bukkit an op lacks permissions whose default is
		// false.
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output instead of reaching a client.
		System.out.println("[" + name + "] " + message);
	}

	public void receive(String json, byte type) {
		String text = String.valueOf(((Map<?, ?>) new Yaml().load(json)).get("text"));
		System.out.println("[" + name + (type == 2 ? " action bar] " : "] ") + text);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + " inventory] " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println("[" + name + " inventory] closed");
	}
}
