// Stand-in for CraftBukkit's server (v1_8_R3): its package names the version.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftServer extends Server {
	@Override
	protected Player newPlayer(String name, boolean op) {
		return new CraftPlayer(name, op);
	}
}
