/*
 * Loads the plugin in this JVM on one v1_8_R3 server with the op player Steve, and drives it
 * through MultiplierAPI as another plugin would. Server, plugin and plugins folder are static, so
 * both tests share them and see each other's global multiplier.
 */
package me.dalvelin.em;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.dalvelin.em.api.MultiplierAPI;
import me.dalvelin.em.api.events.ExperienceMultiplyEvent;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * As another plugin sees it, on one server for these tests
 */
public class ApiTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static Server server;
	private static JavaPlugin plugin;

	@BeforeClass
	public static void start() throws Exception {
		server = Server.start("v1_8_R3", true);
		plugin = server.load(new File("target/classes"), folder.getRoot());
		server.join("Steve", true);
	}

	@Test
	public void otherPluginsStartAndStopTheGlobalMultiplierAndHearOfEachMultiplying() {
		List<String> events = new ArrayList<>();
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void on(ExperienceMultiplyEvent e) {
				events.add(e.getPlayer().getName() + " x" + e.getMultiplier() + " " + e.getAmount());
			}
		}, plugin);
		MultiplierAPI.getInstance().startGlobal(4);
		// 5 experience times the global x4 gives 20; once stopped, Steve keeps his own x3, so 15,
		// and the listener heard both.
		assertEquals(20, server.exp("Steve", 5));
		MultiplierAPI.getInstance().stopGlobal();
		assertEquals(15, server.exp("Steve", 5));
		assertEquals("[Steve x4 20, Steve x3 15]", events.toString());
	}

	@Test
	public void reloadReadsTheConfigOnDisk() throws Exception {
		MultiplierAPI.getInstance().stopGlobal();
		Path config = new File(folder.getRoot(), "ExperienceMultiplier/config.yml").toPath();
		// stopGlobal above saved Enabled: false and Multiplier: 0.0, which these replacements turn
		// into an enabled global x6; after the reload, 5 × 6 = 30.
		Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace("Enabled: false", "Enabled: true").replace("0.0", "6").getBytes("UTF-8"));
		server.console("Steve /multi reload");
		assertEquals(30, server.exp("Steve", 5));
	}
}
