// Stand-in for Bukkit's JavaPlugin; the config is saved in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	final File configFile = new File("plugins/" + description.getName(), "config.yml");
	final FileConfiguration config = new FileConfiguration();

	{
		config.load(getClass().getResourceAsStream("/config.yml"));
		if (configFile.exists()) {
			config.load(configFile);
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Dumps the loaded values through SnakeYAML instead of copying the bundled config.yml as
	 * Bukkit does.
	 */
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			saveConfig();
		}
	}

	public void saveConfig() {
		config.save(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
