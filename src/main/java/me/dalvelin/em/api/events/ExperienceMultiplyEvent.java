/*
 * Bukkit event carrying a player, an experience amount and the multiplier applied to it.
 */
package me.dalvelin.em.api.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ExperienceMultiplyEvent extends Event {

	/**
	 * One static list returned by both getHandlers and getHandlerList, as Bukkit's event
	 * registration requires.
	 */
	private static final HandlerList handlers = new HandlerList();

	private Player player;
	private int amount;
	private int multiplier;

	/**
	 * The argument order puts multiplier before amount, unlike the field order.
	 */
	public ExperienceMultiplyEvent(Player player, int multiplier, int amount) {

		this.player = player;
		this.amount = amount;
		this.multiplier = multiplier;
	}

	public Player getPlayer() {
		return player;
	}

	public int getAmount() {
		return amount;
	}

	public int getMultiplier() {

		return multiplier;
	}

	@Override
	public HandlerList getHandlers() {

		return handlers;

	}

	public static HandlerList getHandlerList() {

		return handlers;

	}
}
