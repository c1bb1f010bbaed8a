// Stand-in for the game server's connection to a player (v1_8_R3).
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	PlayerConnection(Player player) {
		this.player = player;
	}

	/**
	 * Takes only chat packets; the game's connection sends any packet.
	 */
	public void sendPacket(PacketPlayOutChat packet) {
		player.receive(packet.component.json(), packet.type);
	}
}
