/*
 * Shows a message on a player's action bar on a v1_8_R3 server by wrapping it in a JSON chat
 * component and sending a chat packet with position byte 2 over the player's connection.
 */
package me.dalvelin.em.actionbar;

import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Actionbar_1_8_R3 implements ActionBar
{
	@Override
	public void sendActionbar( Player p, String message )
	{
		( (CraftPlayer) p ).getHandle().playerConnection.sendPacket( new PacketPlayOutChat( ChatSerializer.a( "{\"text\":\"" + message + "\"}" ), (byte) 2 ) );
	}
}
