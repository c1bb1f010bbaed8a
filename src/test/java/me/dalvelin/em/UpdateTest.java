/*
 * Starts a local HTTP server on a free port that reports a chosen version for resource 53982,
 * points a copy of the plugin's config.yml at it, and checks the update menu after /multi update.
 * The plugin runs 3.0, so 3.1 is an update, while 3.0, or 3.1 with Update-Checker off, is not.
 */
package me.dalvelin.em;

import static me.dalvelin.em.Console.assertShows;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spigotmc.UpdateApi;

import com.sun.net.httpserver.HttpServer;

public class UpdateTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** With config.yml pointed at a stand-in update API holding that version */
	private String run(String version, String checker) throws Exception {
		HttpServer api = UpdateApi.start("0", "53982=" + version);
		// Each run gets its own server root named after version and checker, such as 3.1true, so
		// the two runs in one test don't share plugin files; two getParentFile calls lead back to
		// that root.
		File plugin = folder.newFolder(version + checker, "plugins", "ExperienceMultiplier");
		Files.write(new File(plugin, "config.yml").toPath(), new String(Files.readAllBytes(Paths.get("target/classes/config.yml")), "UTF-8")
				.replace("https://api.spigotmc.org", "http://127.0.0.1:" + api.getAddress().getPort())
				.replace("Update-Checker: true", "Update-Checker: " + checker).getBytes("UTF-8"));
		try {
			return Console.run(plugin.getParentFile().getParentFile(), "-Dserver.version=v1_8_R3", "join Steve op", "Steve /multi update", "click Steve 13");
		} finally {
			api.stop(0);
		}
	}

	@Test
	public void anotherVersionIsAnUpdate() throws Exception {
		assertShows(run("3.1", "true"), "New Update Available.", "needs to be updated.", "(New Version: 3.1)",
				"[Steve inventory] §8Update Found!", "[Steve] §4* §cLink: §fhttps://updates.example/");
	}

	@Test
	public void noUpdateOnTheSameVersionOrWithTheCheckerOff() throws Exception {
		for (String out : new String[] { run("3.0", "true"), run("3.1", "false") }) {
			assertShows(out, "[Steve inventory] §8No Update Found!");
			assertFalse(out, out.contains("Update Available") || out.contains("needs to be updated") || out.contains("Link"));
		}
	}
}
