/*
 * Gives one shared configuration for lang.yml, created on the first getConfig call.
 */
package me.dalvelin.em;

public class LangFile extends Config {

	private static LangFile lang;

	private LangFile() {
		super("lang.yml");
	}

	public static LangFile getConfig() {
		if (lang == null) {
			lang = new LangFile();
		}
		return lang;
	}
}
