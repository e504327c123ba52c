// Stand-in for the Bukkit server: runs the plug-in that plugin.yml names for one player on standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static final Bukkit server = new Bukkit();
	final List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void enable() throws Exception {
		listeners.clear();
		String main = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")).getString("main");
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// A / line is a command, any other chat; false when chat is cancelled.
	public boolean dispatch(Player player, String line) throws Exception {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			// Every command goes to the plug-in, unlike Bukkit, which routes only commands that
			// plugin.yml declares.
			return plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Every @EventHandler method gets the chat event whatever its parameter type,
					// unlike Bukkit, which matches handlers to the event class.
					method.invoke(listener, event);
				}
			}
		}
		if (!event.isCancelled()) {
			System.out.println("<Player> " + line);
		}
		return !event.isCancelled();
	}

	public static void main(String[] args) throws Exception {
		server.enable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(System.out::println, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
