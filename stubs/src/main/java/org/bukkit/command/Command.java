// Stand-in for Bukkit's Command.
package org.bukkit.command;

/**
 * An interface here; Bukkit's Command is an abstract class.
 */
public interface Command {

	String getName();
}
