// Stand-in for the game server's chat serializer (v1_8_R1): a chat component from its JSON text.
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		return () -> json;
	}
}
