/*
 * Builds and opens an info menu with one display item whose lore shows the global multiplier state
 * and the player's personal multiplier. All layout values come from InventoryFile. The same class
 * also acts as a click listener: it recognises the menu by its title, cancels every click, and
 * closes the menu when an empty spot is clicked. Each instance gets a fresh inventory from the
 * field initializers, which run before the constructor body.
 */
package me.dalvelin.em.inventorys;

import java.util.ArrayList;
import java.util.List;

import me.dalvelin.em.Config;
import me.dalvelin.em.InventoryFile;
import me.dalvelin.em.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MultiplierInfoGUI implements Listener
{


  InventoryFile file = InventoryFile.getConfig ();

  /**
   * Uses the same first-match rule as the experience listener: it returns the multiplier of the
   * first key whose permission the player holds, or 1 (no change) if none match.
   */
  public static int pmulti (Player p)
  {
    for (String key : Config.getConfig ().getConfigurationSection ("Multipliers").getKeys (false))
      {
        if (p.hasPermission (Config.getConfig ().getString ("Multipliers." + key + ".Permission")))
          {
            return Config.getConfig ().getInt ("Multipliers." + key + ".Multiplier");
          }
      }
    return 1;

  }

  /**
   * Field initializers run in textual order, so file is already set here; moving this line above
   * file would make it null.
   */
  Inventory inv = Bukkit.createInventory (null, file.getInt ("size"),
      Utils.color (file.getString ("title")));

  public MultiplierInfoGUI(Player player)
  {
    // With a null player, the empty inventory is still created, but nothing is placed in it or
    // opened.
    if (player == null)
      {
        return;
      }


    ItemStack display = new ItemStack (Material
        .getMaterial (file.getString ("Items.Display.Material")), 1,
        (short) file.getInt ("Items.Display.Data"));
    ItemMeta displayMeta = display.getItemMeta ();
    displayMeta.setDisplayName (Utils.color (file.getString ("Items.Display.Name")));
    List < String > noformat = file.getStringList ("Items.Display.Lore");
    List < String > format = new ArrayList<> ();
    for (String str : noformat)
      {
        if (Config.getConfig ().getBoolean ("Global-Multiplier.Enabled"))
          {
            // Placeholders are replaced after Utils.color, so only the template text passes
            // through it. The personal value is pmulti's result in both branches.
            format.add (Utils.color (str).replace ("{global_enabled}", "Enabled").replace
                ("{global_multiplier}", String.valueOf (Config.getConfig ().getInt ("Global-Multiplier.Multiplier"))).replace
                ("{personal_multiplier}", String.valueOf (pmulti (player))));
          }
        else
          {
            format.add (Utils.color (str).replace ("{global_enabled}", "Disabled").replace
                ("{global_multiplier}", "0").replace
                ("{personal_multiplier}", String.valueOf (pmulti (player))));
          }
      }
    displayMeta.setLore (format);
    display.setItemMeta (displayMeta);
    inv.setItem (file.getInt ("Items.Display.Slot"), display);

    ItemStack border = new ItemStack (
        Material.getMaterial (file.getString ("Fill-Blanks.Material")), 1,
        (short) file.getInt ("Fill-Blanks.Data"));
    ItemMeta borderMeta = border.getItemMeta ();
    borderMeta.setDisplayName (" ");
    border.setItemMeta (borderMeta);

    // Filler goes only into slots that are still empty, so the display item keeps its slot. The
    // same border stack is reused for every slot.
    if (file.getBoolean ("Fill-Blanks.Enabled"))
      {
        for (int i = 0; i < inv.getSize (); i++)
          {

            if (inv.getItem (i) == null)
              {
                inv.setItem (i, border);
              }

          }
        player.openInventory (inv);
      }
    else
      {
        player.openInventory (inv);
      }
  }

  @EventHandler
  public void onClick (InventoryClickEvent e)
  {
    // The menu is identified by its title only, so any inventory carrying the same coloured title
    // is handled here too.
    if (!e.getInventory ().getName ().equalsIgnoreCase (Utils.color (file.getString ("title"))))
      {
        return;
      }
    Player player = (Player) e.getWhoClicked ();
    // Cancelled before the item check, so even clicks on items cannot move them.
    e.setCancelled (true);
    // Clicking an item does nothing; clicking an empty spot closes the menu
    if (e.getCurrentItem () != null && e.getCurrentItem ().getType () != null
        && e.getCurrentItem ().hasItemMeta ())
      {
        return;
      }

    // Reached for empty slots and for items without meta. The filler panes carry a display name,
    // so clicking them leaves the menu open.
    player.closeInventory ();

  }
}
