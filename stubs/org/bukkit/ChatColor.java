// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor
{
	public static final String AQUA = "\u00a7b", GREEN = "\u00a7a", RED = "\u00a7c";
}
