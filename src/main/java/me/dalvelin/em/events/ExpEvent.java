/*
 * Multiplies each experience gain before the player receives it, using either one server-wide
 * factor or the first permission-gated factor listed under Multipliers. The global path takes
 * precedence: when it is enabled the per-permission entries are never consulted. After changing
 * the amount, the code messages the player and fires ExperienceMultiplyEvent with the factor and
 * the new total, so other listeners see the final values.
 */
package me.dalvelin.em.events;

import java.text.DecimalFormat;

import me.dalvelin.em.Config;
import me.dalvelin.em.Core;
import me.dalvelin.em.Utils;
import me.dalvelin.em.api.events.ExperienceMultiplyEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class ExpEvent implements Listener
{

  /**
   * Groups thousands and drops decimals, so a total of 12345 is shown with a separator from the
   * default locale, such as "12,345".
   */
  private DecimalFormat decimalFormat = new DecimalFormat ("###,###");

  @EventHandler
  public void ExperienceEvent (PlayerExpChangeEvent e)
  {
    Player p = e.getPlayer ();
    int globalXp = 0;
    int multi = 0;
    int multipliedXp = 0;

    if (Config.getConfig ().getBoolean ("Global-Multiplier.Enabled"))
      {
        // Plain int product: a gain of 5 with a multiplier of 3 becomes 15, and a multiplier of 0
        // cancels the gain entirely.
        globalXp = e.getAmount ()
            * Config.getConfig ().getInt ("Global-Multiplier.Multiplier");
        multi = Config.getConfig ().getInt ("Global-Multiplier.Multiplier");

        // The amount is set before any message is built, so the {xp} shown to the player equals
        // what they actually receive.
        e.setAmount (globalXp);
        if (Config.getConfig ().getBoolean ("Global-Multiplier.Action-Bar.Enabled"))
          {
            Core.getInstance ().actionbar
                .sendActionbar (p,
                    Utils.color (Config.getConfig ().getString ("Global-Multiplier.Action-Bar.Display")
                        .replace ("{xp}", decimalFormat.format (globalXp))
                        .replace ("{multi}", decimalFormat.format (Config.getConfig ().getInt ("Global-Multiplier.Multiplier")))));

          }
        // The chat message is sent whether or not the action bar is enabled.
        p.sendMessage (
            Utils.color (Config.getConfig ().getString ("Global-Multiplier.Message")
                    .replace ("{xp}", decimalFormat.format (globalXp))
                    .replace ("{multi}", decimalFormat.format (Config.getConfig ().getInt ("Global-Multiplier.Multiplier"))) ));

        Bukkit.getServer ().getPluginManager ().callEvent (new ExperienceMultiplyEvent(p, multi, globalXp));
      }
    else if (!Config.getConfig ().getBoolean ("Global-Multiplier.Enabled"))
      {
        // The first multiplier the player has permission for is applied
        for (String key : Config.getConfig ()
            .getConfigurationSection ("Multipliers").getKeys (false))
          {
            // Keys are checked in the order getKeys returns them. If no permission matches, the
            // amount stays unchanged and nothing is sent or fired.
            if (p.hasPermission (
                Config.getConfig ().getString ("Multipliers." + key + ".Permission")))
              {
                multipliedXp = e.getAmount ()
                    * Config.getConfig ()
                    .getInt (
                        "Multipliers." + key + ".Multiplier");
                e.setAmount (multipliedXp);



                p.sendMessage (Utils.color (Config.getConfig ()
                    .getString ("Multipliers." + key + ".Receive-Message")
                    .replace ("{xp}", decimalFormat.format (multipliedXp))
                    .replace ("{multi}", decimalFormat.format (Config
                        .getConfig ().getInt ("Multipliers." + key + ".Multiplier"))) ));
                Bukkit.getServer ().getPluginManager ()
                    .callEvent (new ExperienceMultiplyEvent (p,
                        Config.getConfig ().getInt (
                            "Multipliers." + key + ".Multiplier"), multipliedXp));
                // Stops after the first match so factors never compound; without it, holding x2
                // and x3 permissions would yield x6.
                break;
              }
          }
      }
  }
}
