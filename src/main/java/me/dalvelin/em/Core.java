/*
 * Boots the plugin: it picks a version-specific action bar sender from the server's package name.
 * Only when one matches does it register placeholders for both placeholder plugins, prepare the
 * config and language files, bind the multi and gmulti commands, register listeners and check for
 * updates; otherwise it disables itself. The update check posts to a configured URL and compares
 * the first line of the reply with the plugin version, once at startup and again for each
 * qualifying operator who joins.
 */
package me.dalvelin.em;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import me.dalvelin.em.actionbar.ActionBar;
import me.dalvelin.em.actionbar.Actionbar_1_8_R1;
import me.dalvelin.em.actionbar.Actionbar_1_8_R2;
import me.dalvelin.em.actionbar.Actionbar_1_8_R3;
import me.dalvelin.em.actionbar.Actionbar_1_9_4_R0_1;
import me.dalvelin.em.actionbar.Actionbar_1_9_4_R0_2;
import me.dalvelin.em.commands.CoreCMD;
import me.dalvelin.em.commands.GlobalCMD;
import me.dalvelin.em.events.ExpEvent;
import me.dalvelin.em.events.JoinEvent;
import me.dalvelin.em.inventorys.MultiplierInfoGUI;
import me.dalvelin.em.inventorys.UpdateGUI;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.libs.jline.internal.InputStreamReader;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	
    /**
     * Set by setupActionbar to the implementation matching the server version; stays null when no
     * version matches.
     */
    public ActionBar actionbar;
    public static Core plugin = null;
	public static  boolean updates = false;
	/**
	 * Assigned in onEnable only after a successful action bar setup, so getInstance returns null
	 * before then or when setup failed.
	 */
	private static Core instance;
	
	   public void onEnable() {
		   // Everything below depends on a working action bar; on failure the else branch logs and
		   // disables the plugin without registering commands or listeners.
		   if (setupActionbar()) {
		   
		   if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
			   new Placeholder().register();
		   } else
			   {
			   System.out.print("[!] NOTE: PlaceholderAPI was not found. Placeholders are now disabled.");
			   }
		   
		   if (Bukkit.getPluginManager().isPluginEnabled("MVdWPlaceholderAPI")) {
			   // Both MVdW placeholders read the config at each replacement, so changes made by
			   // the commands show without re-registering; exp_multi gives the stored multiplier
			   // as an integer, or "0" while the global multiplier is off.
			   PlaceholderAPI.registerPlaceholder(this  , "exp_multi", new PlaceholderReplacer() {
				   public String onPlaceholderReplace(PlaceholderReplaceEvent event) {
					   if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == true) {
					   return "" +Config.getConfig().getInt("Global-Multiplier.Multiplier");
		               }
					   if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == false) {
						   return "0"; 
					   }
					   return null;
				   }
			   });
			   PlaceholderAPI.registerPlaceholder(this, "exp_enabled", new PlaceholderReplacer() {
				   public String onPlaceholderReplace(PlaceholderReplaceEvent event) {
					   if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == true) {
					   return "Enabled";
		               }
					   if (Config.getConfig().getBoolean("Global-Multiplier.Enabled") == false) {
						   return "Disabled";
					   }
					   return null;
				   }
			   });	
		   } else
		   {
			   System.out.print("[!] NOTE: MVdWPlaceholderAPI was not found. Placeholders disabled.");
		   }
	       
		   
		   instance = this;
		   // The language file is saved, given its defaults, then saved again so missing keys are
		   // written out.
		   Config.getConfig().options().copyDefaults(true);
	       LangFile.getConfig().save();
	       LangFile.getConfig().options().copyDefaults(true);
	       LangFile.getConfig().save();
	       getCommand("multi").setExecutor(new CoreCMD());
	       getCommand("gmulti").setExecutor(new GlobalCMD());
	       PluginManager pm = getServer().getPluginManager();
	       pm.registerEvents(new JoinEvent(), this);
		   pm.registerEvents(new ExpEvent(), this);
		   pm.registerEvents(new UpdateGUI(null), this);
		   pm.registerEvents(new MultiplierInfoGUI(null), this);
		   pm.registerEvents(this, this);
		   CheckUpdates();


		   this.getLogger().info("Actionbar setup was successful!");
		   this.getLogger().info("The plugin setup process is complete!");
		   } else {
			   this.getLogger().severe("Failed to setup Actionbar!");
			   this.getLogger().severe("Your server version is not compatible with this plugin!");
			   Bukkit.getPluginManager().disablePlugin(this);
			   
		   }
	   
	       
	   }
	
	private void CheckUpdates() {
		// Compared as a string, so only the text true (in any case) turns the check on.
		if (Config.getConfig().getString("Update-Checker").equalsIgnoreCase("true")) {
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(
						Config.getConfig().getString("Update-Checker-URL"))
								.openConnection();
				con.setDoOutput(true);
				con.setRequestMethod("POST");
				// Only the first line of the response is read, and any difference from the
				// plugin.yml version, older or newer, counts as an update; IOExceptions are caught
				// and ignored, leaving updates false.
				String version = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
				if (!version.equalsIgnoreCase(getDescription().getVersion())) {
					updates = true;
					Bukkit.getConsoleSender().sendMessage(Utils.color("[ExperienceMultiplier] New Update Available."));
				}
			} catch (IOException exception) {
			}

		}

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Repeats the remote request on each join rather than reusing the startup result, and only
		// for players who are both operators and hold em.updatechecker.
		if (p.isOp() && p.hasPermission("em.updatechecker")
				&& Config.getConfig().getString("Update-Checker").equalsIgnoreCase("true")) {

			try {
				HttpURLConnection con = (HttpURLConnection) new URL(
						Config.getConfig().getString("Update-Checker-URL"))
								.openConnection();
				con.setDoOutput(true);
				con.setRequestMethod("POST");
				String version = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
				if (!version.equalsIgnoreCase(getDescription().getVersion()) && p.isOp()
						&& p.hasPermission("em.updatechecker")) {
					p.sendMessage(Utils.color("&c&l[!] &cThe plugin ExperienceMultiplier needs to be updated."));
					p.sendMessage(Utils.color(" &cFor more information, execute this command: /multi update &7" + "(New Version: " + version + ")"));

				}
			} catch (IOException exception) {
			}

		}

	}
	   
	   public static Core getInstance ()
	   	{
	   return instance;
	   	}
	   
	   private boolean setupActionbar() 
	    {
	        String version;
	        try 
	        {
	        	
	            // CraftBukkit's server class sits in a package such as
	            // org.bukkit.craftbukkit.v1_8_R3; dots become commas so split yields the fourth
	            // segment, here v1_8_R3, and a package with fewer segments throws and counts as
	            // unsupported.
	            version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
	        }
	        catch ( final ArrayIndexOutOfBoundsException whatVersionAreYouUsingException ) 
	        {
	           return false;
	        	
	        }
	        this.getLogger().info("Your server is running version " + version);
	        // v1_9_R1 and v1_9_4_R0_1 map to the same sender, as do v1_9_R2 and v1_9_4_R0_2; any
	        // other string leaves actionbar null.
	        if (version.equals("v1_8_R1")) {
	            actionbar = new Actionbar_1_8_R1();
	        }
	        else if (version.equals("v1_8_R2")) {
	            actionbar = new Actionbar_1_8_R2();
	        }
	        else if (version.equals("v1_8_R3")) {
	            actionbar = new Actionbar_1_8_R3();
	        }
	        else if (version.equals("v1_9_R1")) {
	            actionbar = new Actionbar_1_9_4_R0_1();
	        }
	        else if (version.equals("v1_9_R2")) {
	            actionbar = new Actionbar_1_9_4_R0_2();
	        }
	        else if (version.equals("v1_9_4_R0_1")) {
	            actionbar = new Actionbar_1_9_4_R0_1();
	        }
	        else if (version.equals("v1_9_4_R0_2")) {
	            actionbar = new Actionbar_1_9_4_R0_2();
	        }	
	        if ( actionbar != null )
	        {
	        	return true;
	        } else 
		return false;  
	    }
	}
