// Stand-in for the game server's chat component and its serializer (v1_8_R3).
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	String json();

	class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return () -> json;
		}
	}
}
