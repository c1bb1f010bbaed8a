// Stand-in for Bukkit's handler list; the plugin manager keeps the handlers.
package org.bukkit.event;

public class HandlerList {
}
