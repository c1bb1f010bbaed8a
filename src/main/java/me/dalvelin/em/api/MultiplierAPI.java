/*
 * Lazily created singleton that turns the global multiplier on with a given value or off, writing
 * the same config keys GlobalCMD uses and saving at once.
 */
package me.dalvelin.em.api;

import me.dalvelin.em.Config;

public class MultiplierAPI {

	private static MultiplierAPI instance;

	public static MultiplierAPI getInstance() {
		if (instance == null) {
			instance = new MultiplierAPI();
		}
		return instance;

	}

	public void startGlobal(int value) {
		Config.getConfig().set("Global-Multiplier.Enabled", true);
		// Stored as a double, so 3 becomes 3.0; stopGlobal resets it to 0.0.
		Config.getConfig().set("Global-Multiplier.Multiplier", (double) value);
		Config.getConfig().save();
	}

	public void stopGlobal() {
		Config.getConfig().set("Global-Multiplier.Enabled", false);
		Config.getConfig().set("Global-Multiplier.Multiplier", 0.0);
		Config.getConfig().save();

	}
}
