// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

	/**
	 * Unlike Bukkit, a missing name, main or version is not rejected.
	 */
	public PluginDescriptionFile(InputStream in) {
		load(in);
	}

	public String getName() {
		return getString("name");
	}

	public String getVersion() {
		return getString("version");
	}

	public String getFullName() {
		return getName() + " v" + getVersion();
	}

	public List<String> getAuthors() {
		return getStringList("authors");
	}
}
