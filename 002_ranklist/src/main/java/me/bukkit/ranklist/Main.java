/*
 * A Bukkit plugin that answers the ranklist command by sending each line of the configured
 * Messages list, with '&' colour codes translated. When use_permissions is "true", senders lacking
 * the configured permission node get the denial message instead. Enable and disable only log the
 * plugin's name and version.
 */
package me.bukkit.ranklist;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	PluginDescriptionFile pdfFile = getDescription();
	List<String> author = pdfFile.getAuthors();
	String version = pdfFile.getVersion();
	String fName = pdfFile.getFullName();
	/**
	 * Read when the plugin object is constructed, which is before onEnable copies the defaults
	 * into the config.
	 */
	String deniedMsg = getConfig().getString("denied_access_message");
	String pNode = getConfig().getString("permission_name");

	@Override
	public void onEnable() {
		this.getLogger().info(fName + " enabled | v" + version);

		// Adds default keys missing from the loaded config, and saveConfig then writes them to the
		// config file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("ranklist")) {
			// Any value other than "true", in any letter case, shows the messages to every sender.
			if (!getConfig().getString("use_permissions").equalsIgnoreCase("true")) {
				for (String list : getConfig().getStringList("Messages")) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', list));
				}
			}
			if (getConfig().getString("use_permissions").equalsIgnoreCase("true")) {
				if (!sender.hasPermission(pNode)) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', deniedMsg));

				}
				if (sender.hasPermission(pNode)) {
					for (String list : getConfig().getStringList("Messages")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', list));
					}
					return true;
				}



			}

		}
		// Every path returns true, so Bukkit never prints the command's usage text.
		return true;
	}

	@Override
	public void onDisable() {
		this.getLogger().info(fName + " disabled | v" + version);
	}

}
