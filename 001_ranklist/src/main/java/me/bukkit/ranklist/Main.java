/*
 * A Bukkit plugin that shows a configured list of chat lines through /ranklist and blocks chat
 * messages that contain listed words. Senders with the right permissions can switch whether the
 * list itself needs a permission, and can change which permission node that is. The field
 * initializers read the plugin description and config when the plugin object is constructed.
 * onEnable then writes the default config file and registers this object as its own chat listener.
 * Commands re-read use_permissions from the config on every call, so toggling it takes effect
 * immediately.
 */
package me.bukkit.ranklist;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	PluginDescriptionFile pdfFile = this.getDescription();
	// Plugin information
	List<String> author = pdfFile.getAuthors();

	String version = pdfFile.getVersion();
	String fName = pdfFile.getFullName();

	/**
	 * These values are read once when the object is built. Only pNode is changed later, by setP,
	 * so edits to the others in the file apply only to a new instance.
	 */
	String deniedMsg = this.getConfig().getString("denied_access_message");
	String pNode = this.getConfig().getString("permission_name_main");
	String permission_help = this.getConfig().getString("permission_help");
	String useP = this.getConfig().getString("permission_setpermissions");
	String setP = this.getConfig().getString("permission_setpermission_node");

	@Override
	public void onEnable() {
		getLogger().info(fName + " enabled" + " | v" + version);

		saveDefaultConfig();

		// Registration of the EventListener
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ranklist")) {
			if (args.length == 0) {
				// This check and the next test the same setting with opposite outcomes, so exactly
				// one branch runs. Any value other than "true", in any letter case, shows the list
				// to everyone.
				if (!this.getConfig().getString("use_permissions")
						.equalsIgnoreCase("true")) {
					for (String list : getConfig().getStringList("Messages")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', list));
					}
				}
				if (this.getConfig().getString("use_permissions")
						.equalsIgnoreCase("true")) {
					// Without the node the sender gets only the denied message; with it, they get
					// the same Messages list as the open branch.
					if (!sender.hasPermission(pNode)) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', deniedMsg));
					}
					if (sender
							.hasPermission(pNode)) {
						for (String list : getConfig().getStringList("Messages")) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes(
									'&', list));
						}
					}
				}
			}

			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("help")) {
					if (!sender.hasPermission(permission_help)) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', deniedMsg));

					}
					if (sender
							.hasPermission(permission_help)) {
						{
							sender.sendMessage(ChatColor.RED
									+ "++++++++++++++++++++++++++++++");
							sender.sendMessage(ChatColor.GREEN
									+ "         RankList help Menu");
							sender.sendMessage(ChatColor.YELLOW
									+ "/ranklist " + ChatColor.GREEN
									+ "- displays all ranks");
							sender.sendMessage(ChatColor.YELLOW
									+ "/ranklist help " + ChatColor.GREEN
									+ "- displays this page");
							sender.sendMessage(ChatColor.YELLOW
									+ "/ranklist useP " + ChatColor.GREEN
									+ "- enables/disables using permissions for /ranklist");
							sender.sendMessage(ChatColor.YELLOW
									+ "/ranklist setP <node> " + ChatColor.GREEN
									+ "- set the permission node (if using permissions)");
							sender.sendMessage(ChatColor.RED
									+ "++++++++++++++++++++++++++++++");

							// Returning here ends the help case; every other path falls through to
							// the final return.
							return true;
						}
					}
				}
				if (args[0].equalsIgnoreCase("useP")) {
					if (!sender.hasPermission(useP)) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', deniedMsg));
					}
					if (sender.hasPermission(useP)) {
						// Stores the negation of the current text as a boolean, so "true" becomes
						// false and anything else becomes true; the reply then reads it back as
						// text, e.g. "false".
						getConfig().set("use_permissions", !getConfig()
								.getString("use_permissions").equalsIgnoreCase("true"));
						saveConfig();
						sender.sendMessage(ChatColor.GREEN + "use_permissions: "
								+ getConfig().getString("use_permissions"));
					}
				}

			}
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("setP")) {
					if (!sender.hasPermission(setP)) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', deniedMsg));
					}
					if (sender.hasPermission(setP)) {
						// Updating the field as well as the config makes the new node apply to the
						// next /ranklist without a reload.
						pNode = args[1];
						getConfig().set("permission_name_main", pNode);
						saveConfig();
						sender.sendMessage(ChatColor.GREEN
								+ "permission_name_main: " + pNode);
					}
				}
			}

		}
		// Returning true on every path means Bukkit never prints usage text, even for argument
		// counts no branch handles, such as three.
		return true;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// For each Messages line, the chat text is split on single spaces and each piece is
		// matched exactly and case-sensitively against the words list. With two Messages lines and
		// a banned word typed twice, the player receives four lines.
		for (String list : getConfig().getStringList("Messages")) {
			for (String word : e.getMessage().split(" ")) {
				if (getConfig().getStringList("words").contains(word)) {

					e.setCancelled(true);
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes(
							'&', list));
				}
			}
		}

	}

	@Override
	public void onDisable() {
		// Logs the name and version captured at construction, matching the enable log.
		getLogger().info(fName + " disabled | v" + version);

	}

}
