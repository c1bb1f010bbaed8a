/*
 * Shows a 27-slot menu whose title and centre item depend on Core.updates, and handles clicks on
 * it. onClick recomputes the title from the current flag, so if the flag changes while a menu is
 * open, that menu's clicks are no longer recognised. Every slot except the centre gets a pane.
 * Clicking the centre item while an update is flagged sends a link in chat.
 */
package me.dalvelin.em.inventorys;

import java.util.Arrays;

import me.dalvelin.em.Config;
import me.dalvelin.em.Core;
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

public class UpdateGUI implements Listener
{

    Config config = Config.getConfig ();


  /**
   * Uses § colour codes directly rather than Utils.color.
   */
  public String getTitle ()
  {
    if (!Core.updates)
      {
        return "§8No Update Found!";
      }
    return "§8Update Found!";
  }

  /**
   * Runs as a field initializer, so the title reflects Core.updates at the moment the menu is
   * built.
   */
  Inventory inv = Bukkit.createInventory (null, 27, getTitle ());

  public UpdateGUI(Player player)
  {
    if (player == null)
      {
        return;
      }


    ItemStack NeedsUpdate = new ItemStack (Material.EYE_OF_ENDER);
    ItemMeta NeedsUpdateMeta = NeedsUpdate.getItemMeta ();
    NeedsUpdateMeta.setDisplayName (Utils.color ("&a&l[!] &aWe have found a update!"));
    NeedsUpdateMeta.setLore (Arrays.asList (
        "",
        "§aYou are running a older version of ExperienceMultiplier",
        "§aWe suggest updating it, it may fix bugs!",
        "",
        "§4* §cLink: §fTo receive the link you must click."));
    NeedsUpdate.setItemMeta (NeedsUpdateMeta);

    ItemStack NoUpdate = new ItemStack (Material.EYE_OF_ENDER);
    ItemMeta NoUpdateMeta = NoUpdate.getItemMeta ();
    NoUpdateMeta.setDisplayName (Utils.color ("&c&l[!] &cWe have not found a update!"));
    NoUpdateMeta.setLore (Arrays.asList ("", "§cYou are running the newest version of ExperienceMultiplier"));
    NoUpdate.setItemMeta (NoUpdateMeta);

    if (!Core.updates)
      {
        inv.setItem (13, NoUpdate);
      }
    else if (Core.updates)
      {
        inv.setItem (13, NeedsUpdate);
      }
    ItemStack border = new ItemStack (Material.STAINED_GLASS_PANE, 1,
        (short) 7);
    ItemMeta borderMeta = border.getItemMeta ();
    borderMeta.setDisplayName (" ");
    border.setItemMeta (borderMeta);

    // Fills the 26 slots left empty around slot 13.
    for (int i = 0; i < inv.getSize (); i++)
      {

        if (inv.getItem (i) == null)
          {
            inv.setItem (i, border);
          }

      }
    player.openInventory (inv);
  }

  @EventHandler
  public void onClick (InventoryClickEvent e)
  {
    if (!e.getInventory ().getName ().equalsIgnoreCase (getTitle ()))
      {
        return;
      }
    Player player = (Player) e.getWhoClicked ();
    e.setCancelled (true);
    // Clicking an item keeps the menu open; clicking an empty spot closes it
    if (e.getCurrentItem () != null && e.getCurrentItem ().getType () != null
        && e.getCurrentItem ().hasItemMeta ())
      {
        // Raw slot 13 is the centre of this menu; raw slots 0-26 belong to the menu, so clicks in
        // the player's own inventory never match. Panes also have meta, so clicking them only
        // returns.
        if (e.getRawSlot () == 13 && Core.updates)
          {
            player.sendMessage (Utils.color ("§4* §cLink: §fhttps://updates.example/experience-multiplier"));

          }
        return;
      }

    // Closes the menu when the clicked spot is empty or its item has no meta.
    player.closeInventory ();

  }
}
