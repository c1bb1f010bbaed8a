// Stand-in for CraftBukkit's copy of jline's InputStreamReader.
package org.bukkit.craftbukkit.libs.jline.internal;

import java.io.InputStream;

public class InputStreamReader extends java.io.InputStreamReader {
	public InputStreamReader(InputStream in) {
		super(in);
	}
}
