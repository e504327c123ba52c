// Stand-in for Bukkit's ChatColor: colours as the § codes that chat shows.
package org.bukkit;

public class ChatColor {

	public static final String GREEN = "§a", RED = "§c", YELLOW = "§e";

	/**
	 * Only lower-case codes translate here, unlike Bukkit.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
	}
}
