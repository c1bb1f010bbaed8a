// Stand-in for the game server's chat component (v1_8_R3): its JSON text, and the serializer that makes one from it.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	String json();

	class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return () -> json;
		}
	}
}
