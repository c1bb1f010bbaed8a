/*
 * Handles /gmulti for holders of the admin permission: stop turns the global multiplier off and
 * broadcasts the disabled lines, start followed by a whole number turns it on with that value and
 * broadcasts the enabled lines, and other forms get the usage message. Settings are written to the
 * config and saved at once, where the placeholders read them.
 */
package me.dalvelin.em.commands;

import java.util.List;

import me.dalvelin.em.Config;
import me.dalvelin.em.LangFile;
import me.dalvelin.em.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GlobalCMD implements CommandExecutor {

	FileConfiguration config = Config.getConfig();
	FileConfiguration lang = LangFile.getConfig();
	
	/**
	 * Looks up a language-file key and applies color codes.
	 */
	public static String msg(String s) {
		return Utils.color(LangFile.getConfig().getString(s));
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (sender instanceof Player == false) {
			sender.sendMessage("[!] You have to be a player to execute this.");
		} else {

			Player p = (Player) sender;

			if (p.hasPermission(config.getString("Settings.Admin-Permission")) == false) {

				p.sendMessage(msg("Global-Multiplier.No-Permission"));

			} else if (args.length == 0) {

				p.sendMessage(msg("Global-Multiplier.Usage"));

			} else if (args.length == 1) {
				
				
				
				// Stop Global
				if (args[0].equalsIgnoreCase("stop")) {

					config.set("Global-Multiplier.Enabled", false);
					config.set("Global-Multiplier.Multiplier", 0.0);
					Config.getConfig().save();
					p.sendMessage(msg("Global-Multiplier.Event-Stopped"));

					// The broadcast lines come from the main config, not the language file.
					List<String> broadcast = config.getStringList("Global-Multiplier.Disabled-Broadcast");
		            for (String Broadcast : broadcast) {
		               Bukkit.broadcastMessage(Utils.color(Broadcast));
			}
				}
				
				
				// Incomplete Arguements
				if (args[0].equalsIgnoreCase("start")) {
					
					p.sendMessage(msg("Global-Multiplier.Usage"));

				} else if (!args[0].equalsIgnoreCase("start") && !args[0].equalsIgnoreCase("stop")) {

					// Reached by any single word other than start or stop; stop matches neither
					// branch, so it gets no usage message.
					p.sendMessage(msg("Global-Multiplier.Usage"));
				}

			} else if (args.length == 2) {

				if (args[0].equalsIgnoreCase("start")) {

					if (Utils.isInteger(args[1])) {
						config.set("Global-Multiplier.Enabled", true);

						// Utils.isInteger gates this, then the value is stored as a double:
						// /gmulti start 3 stores 3.0, and each broadcast line has {multi} replaced
						// with the raw text 3.
						config.set("Global-Multiplier.Multiplier", Double.valueOf(args[1]));
						Config.getConfig().save();
						List<String> broadcast = config.getStringList("Global-Multiplier.Enabled-Broadcast");
			            for (String Broadcast : broadcast) {
			               Bukkit.broadcastMessage(Utils.color(Broadcast).replace("{multi}", args[1]));
						}
                  return false;
					} else if (args[0].equalsIgnoreCase("start") && !Utils.isInteger(args[1])) {

						p.sendMessage(msg("Global-Multiplier.Usage"));

					} 

				} else if (!Utils.isInteger(args[1])) {

					// A first word other than start with a non-numeric second word lands here;
					// with a numeric second word nothing is sent, and three or more arguments also
					// get no reply.
					p.sendMessage(msg("Global-Multiplier.Usage"));

				} 

			} 
		}

		return false; 
	}
	 
}
