// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender
{
	protected final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message)
	{
		// Messages are printed, not sent as chat.
		System.out.println(name == null ? message : "[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission)
	{
		return permissions == null || permissions.contains(permission);
	}
}
