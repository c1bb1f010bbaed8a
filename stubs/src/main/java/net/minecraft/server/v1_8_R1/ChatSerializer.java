// Stand-in for the game server's chat serializer (v1_8_R1).
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {
	/**
	 * Keeps the string as is; the game's serializer parses the JSON and throws on malformed input.
	 */
	public static IChatBaseComponent a(String json) {
		return () -> json;
	}
}
