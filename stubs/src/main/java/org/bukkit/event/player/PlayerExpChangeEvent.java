// Stand-in for Bukkit's experience change event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerExpChangeEvent extends Event {
	/**
	 * No static getHandlerList, which Bukkit needs to register listeners.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private int amount;

	public PlayerExpChangeEvent(Player player, int amount) {
		this.player = player;
		this.amount = amount;
	}

	public Player getPlayer() {
		return player;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
