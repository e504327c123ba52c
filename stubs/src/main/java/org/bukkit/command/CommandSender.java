// Stand-in for Bukkit's CommandSender; every permission is held with -Dop=true, none otherwise.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	default boolean hasPermission(String name) {
		return Boolean.getBoolean("op");
	}
}
