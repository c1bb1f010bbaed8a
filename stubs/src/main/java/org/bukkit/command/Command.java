// Stand-in for Bukkit's command.
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command is abstract and holds the name, usage and permission.
 */
public class Command {
}
