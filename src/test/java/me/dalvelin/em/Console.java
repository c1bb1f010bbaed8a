/*
 * Runs the server jar built under stubs as its own JVM in the given folder, with the plugin's
 * compiled classes. It types the given console lines and returns all that was printed, errors
 * included. Closing stdin after the lines ends the server's input loop and so the process, which
 * lets the \A delimiter read the whole output as one token.
 */
package me.dalvelin.em;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Starts the stand-in server as the README does, in the folder given, and types console lines into it
 */
final class Console {

	static String run(File folder, String option, String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", option, "-jar",
				new File("stubs/target/server.jar").getAbsolutePath(), new File("target/classes").getAbsolutePath())
				.directory(folder).redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(server.getOutputStream(), StandardCharsets.UTF_8)) {
			in.write(String.join("\n", lines) + "\n");
		}
		try (Scanner out = new Scanner(server.getInputStream(), "UTF-8")) {
			return out.useDelimiter("\\A").next();
		}
	}

	static void assertShows(String out, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in:\n" + out, out.contains(part));
		}
	}
}
