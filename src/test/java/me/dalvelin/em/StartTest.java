/*
 * Starts the server jar once per supported version, each in its own folder, and checks that the
 * plugin picks the matching action bar sender and writes its three yml files; on each version, 5 ×
 * global x2 shows as +10 XP. On v1_7_R4, which has no sender, the plugin must disable itself, so
 * its command is unknown.
 */
package me.dalvelin.em;

import static me.dalvelin.em.Console.assertShows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enablesAndSendsTheActionBarOnEachSupportedVersion() throws Exception {
		for (String version : new String[] { "v1_8_R1", "v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2" }) {
			File server = folder.newFolder(version);
			String out = Console.run(server, "-Dserver.version=" + version, "join Steve op", "Steve /gmulti start 2", "exp Steve 5");
			assertShows(out, "running version " + version, "[Steve action bar] §a+10 XP §7(global x2)");
			for (String file : new String[] { "config", "lang", "inventory" }) {
				assertTrue(version + file, new File(server, "plugins/ExperienceMultiplier/" + file + ".yml").isFile());
			}
		}
	}

	@Test
	public void disablesItselfOnAnUnsupportedServer() throws Exception {
		String out = Console.run(folder.getRoot(), "-Dserver.version=v1_7_R4", "join Steve op", "Steve /gmulti start 2");
		assertShows(out, "Failed to setup Actionbar!", "Disabling ExperienceMultiplier v3.0", "[Steve] Unknown command.");
	}
}
