package me.dalvelin.em.actionbar;

import org.bukkit.entity.Player;

/**
 * 
 * Sends action bar messages; one implementation per
 * supported server version
 *
 */
public interface ActionBar
{
	/**
	 * Core.setupActionbar picks the implementation from the server package version.
	 */
	public void sendActionbar( Player p, String message );
}
