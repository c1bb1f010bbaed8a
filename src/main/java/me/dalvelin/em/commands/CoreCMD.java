/*
 * Handles /multi for players only: a holder of the base permission who is not an admin opens the
 * multiplier info GUI. An admin gets the help list with no arguments, or with one argument can
 * reload the config, open the info GUI or open the update GUI. Permission nodes and messages come
 * from the config and language files.
 */
package me.dalvelin.em.commands;

import java.util.List;

import me.dalvelin.em.Config;
import me.dalvelin.em.LangFile;
import me.dalvelin.em.Utils;
import me.dalvelin.em.inventorys.MultiplierInfoGUI;
import me.dalvelin.em.inventorys.UpdateGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreCMD implements CommandExecutor {
	/**
	 * Both are captured when the executor is built in onEnable.
	 */
	Config config = Config.getConfig();
	LangFile lang = LangFile.getConfig();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("[!] You have to be a player to execute this. ");
		} else {
			Player p = (Player) sender;
			if (!p.hasPermission(config.getString("Settings.Permission"))) {
				p.sendMessage(Utils.color(lang.getString("Messages.No-Permission")));
			} else if (args.length == 0 && !p.hasPermission(config.getString("Settings.Admin-Permission")) && p.hasPermission(config.getString("Settings.Permission"))) {
				p.sendMessage(Utils.color(lang.getString("Messages.Open-Inventory")));
				new MultiplierInfoGUI(p);

			}
			// This check stands apart from the chain above, so it runs after whatever that chain
			// already sent.
			if (p.hasPermission(config.getString("Settings.Admin-Permission"))) {
				if (args.length == 0) {
					if (p.hasPermission(config.getString("Settings.Admin-Permission"))) {
						List<String> help = lang.getStringList("Messages.Admin-Help");
			            for (String Help : help) {
			               p.sendMessage(Utils.color(Help));
				}
		         // Returning false makes Bukkit also show the command's usage text from
		         // plugin.yml, if one is set.
		         return false;
		          
				} } else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")) {
					p.sendMessage(Utils.color(lang.getString("Messages.Config-Reloaded")));
					// The reply is sent before reloading, and only the main config is reloaded;
					// the language file keeps its loaded messages.
					Config.getConfig().reload();
				} else if (args[0].equalsIgnoreCase("open")) {
					p.sendMessage(Utils.color(lang.getString("Messages.Open-Inventory")));
					new MultiplierInfoGUI(p);
		} else if (args[0].equalsIgnoreCase("update")) {
			p.sendMessage(Utils.color(lang.getString("Messages.Open-Update")));
			new UpdateGUI(p);

		}
	}
}
}
		return false;
	}

}
