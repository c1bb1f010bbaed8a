/*
 * Runs the server jar as its own process for each test, in a fresh temporary folder on v1_8_R3,
 * and checks what the plugin prints and the config.yml it saves. Each console line is join, perm,
 * exp, click or placeholder, or a sender followed by a slash command; the sender is a player name
 * or console.
 */
package me.dalvelin.em;

import static me.dalvelin.em.Console.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JobsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		return Console.run(folder.getRoot(), "-Dserver.version=v1_8_R3", lines);
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(folder.getRoot().toPath().resolve("plugins/ExperienceMultiplier/config.yml")), "UTF-8");
	}

	@Test
	public void adminsStartTheGlobalMultiplier() throws Exception {
		String out = run("join Steve op", "join Alex", "Steve /gmulti start", "Steve /gmulti start 2.5", "Steve /gmulti",
				"Alex /gmulti start 3", "console /gmulti start 3", "Steve /gmulti start 3");
		// Four pieces mean three Usage replies to Steve, for start without a number, start 2.5 and
		// a bare /gmulti; only his last start 3 takes effect, and it is saved as 3.0.
		assertEquals(4, out.split("\\[Steve\\] §cUsage").length);
		assertShows(out, "[Alex] §cYou do not have", "\n[!] You have to be a player", "[Alex] §aA global x3 experience");
		assertShows(config(), "Enabled: true\n  Multiplier: 3.0");
	}

	@Test
	public void adminsStopTheGlobalMultiplier() throws Exception {
		String out = run("join Steve op", "join Alex", "Steve /gmulti start 3", "Steve /gmulti stop");
		assertShows(out, "[Steve] §cGlobal multiplier stopped.", "[Alex] §cThe global experience multiplier has ended.");
		assertShows(config(), "Enabled: false\n  Multiplier: 0.0");
	}

	@Test
	public void experienceIsMultiplied() throws Exception {
		String out = run("join Steve op", "Steve /gmulti start 3", "join Alex", "exp Alex 5", "Steve /gmulti stop",
				"exp Alex 5", "perm Alex em.multiplier.member", "exp Alex 5", "perm Alex em.multiplier.vip", "exp Alex 5");
		// Alex has no permissions at first: global x3 makes 5 into 15. After stop he gets a plain
		// 5; em.multiplier.member gives x2, so 10; adding em.multiplier.vip gives x3, so 15.
		assertShows(out, "[Alex action bar] §a+15 XP §7(global x3)\n[Alex] §a+15 experience §7(global x3)\nAlex gets 15",
				"ended.\nAlex gets 5", "+10 experience §7(Member x2)\nAlex gets 10", "+15 experience §7(VIP x3)\nAlex gets 15");
	}

	@Test
	public void multiShowsTheMenuToPlayersAndHelpToAdmins() throws Exception {
		String out = run("join Alex", "Alex /multi", "perm Alex em.use", "Alex /multi", "join Steve op", "Steve /gmulti start 2", "Steve /multi", "Steve /multi open");
		// Without em.use Alex is refused; with it, his menu shows Global Disabled x0 and Yours x1.
		// Op Steve gets help from a bare /multi, and after /gmulti start 2 his menu shows Global
		// Enabled x2, Yours x3.
		assertShows(out, "[Alex] §cYou do not have", "[Alex] §aOpening your multipliers...\n[Alex inventory] §8Your Multipliers",
				"[§7Global: §fDisabled x0, §7Yours: §fx1]", "[Steve] §a/multi reload §7- reload",
				"[Steve] §aOpening your multipliers...\n[Steve inventory]", "[§7Global: §fEnabled x2, §7Yours: §fx3]");
	}

	@Test
	public void clicksInTheMenuAreCancelledAndOutsideCloseIt() throws Exception {
		String out = run("join Steve op", "Steve /multi open", "click Steve 13", "click Steve 0", "click Steve -999");
		// Every click is cancelled; -999, Bukkit's slot number for outside the window, also closes
		// the menu.
		assertShows(out, "slot 13)\nCancelled: true\nCancelled: true\n[Steve inventory] closed\nCancelled: true");
	}

	@Test
	public void greetsTheDeveloperAlone() throws Exception {
		String out = run("join ExampleDev", "join Steve");
		assertShows(out, "[ExampleDev]  §8» §aThe server you are on currently runs Experience Multiplier §7(v3.0)");
		assertFalse(out.contains("[Steve]"));
	}

	@Test
	public void placeholdersShowTheGlobalMultiplier() throws Exception {
		String text = "placeholder Steve %exp_enabled% %exp_multi% {exp_enabled} {exp_multi}";
		assertShows(run("join Steve op", text, "Steve /gmulti start 4", text), "\nDisabled 0 Disabled 0\n", "\nEnabled 4 Enabled 4\n");
		// A second server in its own folder runs without the placeholder plugins: both are
		// reported missing and the text stays as typed.
		String out = Console.run(folder.newFolder(), "-Dserver.placeholders=false", "join Steve", "placeholder Steve %exp_multi% {exp_multi}");
		assertShows(out, "NOTE: PlaceholderAPI was not found.", "NOTE: MVdWPlaceholderAPI was not found.", "\n%exp_multi% {exp_multi}\n");
	}
}
