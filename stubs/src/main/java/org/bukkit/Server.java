// Stand-in for the Bukkit server, and its start: loads plugins, then plays players from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class with a main method here; in Bukkit, Server is an interface.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = System.out::println;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
		Server server = start(System.getProperty("server.version", "v1_8_R3"), !"false".equals(System.getProperty("server.placeholders")));
		for (String file : args) {
			server.load(new File(file), new File("plugins"));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.console(line);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	public static Server start(String version, boolean placeholderPlugins) throws ReflectiveOperationException {
		Server server;
		try {
			server = (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").getConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			server = new Server();
		}
		if (placeholderPlugins) {
			Collections.addAll(server.pluginManager.enabled, "PlaceholderAPI", "MVdWPlaceholderAPI");
		}
		Bukkit.setServer(server);
		return server;
	}

	public JavaPlugin load(File file, File pluginsFolder) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(file, pluginsFolder);
		plugins.add(plugin);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public void console(String line) {
		String[] words = line.split(" ", 3);
		switch (words[0]) {
		case "join":
			join(words[1], words.length > 2 && words[2].equals("op"));
			break;
		case "perm":
			players.get(words[1]).addPermission(words[2]);
			break;
		case "exp":
			System.out.println(words[1] + " gets " + exp(words[1], Integer.parseInt(words[2])) + " experience");
			break;
		case "click":
			System.out.println("Cancelled: " + click(words[1], Integer.parseInt(words[2])));
			break;
		case "placeholder":
			System.out.println(placeholder(words[1], words[2]));
			break;
		default:
			dispatchCommand(words[0].equals("console") ? console : players.get(words[0]), line.substring(words[0].length() + 2));
		}
	}

	protected Player newPlayer(String name, boolean op) {
		return new Player(name, op);
	}

	public void join(String name, boolean op) {
		Player player = newPlayer(name, op);
		players.put(name, player);
		System.out.println(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null && pluginManager.isPluginEnabled(plugin.getDescription().getName())) {
				return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command.");
		return false;
	}

	/**
	 * Reaches only joined players; Bukkit's broadcast also shows in the console.
	 */
	public int broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		return players.size();
	}

	public int exp(String name, int amount) {
		PlayerExpChangeEvent event = new PlayerExpChangeEvent(players.get(name), amount);
		pluginManager.callEvent(event);
		return event.getAmount();
	}

	public boolean click(String name, int slot) {
		Player player = players.get(name);
		InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	public String placeholder(String name, String text) {
		Player player = players.get(name);
		return PlaceholderAPI.replacePlaceholders(player, PlaceholderExpansion.setPlaceholders(player, text));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}
}
