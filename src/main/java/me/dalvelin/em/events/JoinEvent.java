/*
 * Sends a greeting and the plugin version, read from the plugin description, to one specific
 * account when it joins.
 */
package me.dalvelin.em.events;

import me.dalvelin.em.Core;
import me.dalvelin.em.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener
{

  @EventHandler
  public void onJoin (PlayerJoinEvent e)
  {
    // Exact, case-sensitive match on the player name.
    if (e.getPlayer ().getName ().equals ("ExampleDev"))
      {
        e.getPlayer ().sendMessage (Utils.color ("&a&l[!] &aHello &2ExampleDev&a."));
        e.getPlayer ()
            .sendMessage (Utils.color (
                " &8» &aThe server you are on currently runs Experience Multiplier &7(v"
                    + Core.getInstance ().getDescription ().getVersion () + ")"));
      }

  }
}
