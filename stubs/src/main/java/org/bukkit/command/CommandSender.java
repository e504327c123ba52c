// Stand-in for Bukkit's CommandSender; -Dop=true gives every permission.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	/**
	 * Ignores the node name, unlike Bukkit.
	 */
	default boolean hasPermission(String name) {
		return Boolean.getBoolean("op");
	}
}
