/*
 * Handles the BAPlayerWelcome command. With no arguments it reports the plugin version, "reload"
 * rereads the config and the welcome lines held by WelcomeController, and "test" runs the join
 * welcome for the sender. Both subcommands check their own permission first. Every branch returns
 * true, so the server shows its usage text only when another command name is routed here.
 */
package ba.playerwelcome;

import ba.playerwelcome.controllers.WelcomeController;
import ba.playerwelcome.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor
{
	Main plugin;
	
	public Commands(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("BAPlayerWelcome"))
		{
			// Checked first so args[0] is never read from an empty array; for example,
			// "/baplayerwelcome" alone lands here.
			if(args.length == 0)
			{
				sender.sendMessage(Utils.getPrefix() + ChatColor.AQUA + " BAPlayerWelcome " + ChatColor.GREEN + "V" + plugin.getDescription().getVersion());
				return true;
			}
			else if(args[0].equalsIgnoreCase("reload"))
			{
				if(sender.hasPermission("BAPlayerWelcome.reload"))
				{
					// Rereads config.yml and the Message lines, so changes show up on the next message.
					plugin.reloadConfig();
					WelcomeController.reload();
					sender.sendMessage(Utils.getPrefix() + " " + ChatColor.GREEN + "reloaded!"); 
					return true;
				}
				else
				{
					sender.sendMessage(Utils.getPrefix() + ChatColor.RED + " Insufficient permission! " + ChatColor.AQUA + "You do not have access to /BAPlayerWelcome reload");
					return true;
				}
			}
			else if(args[0].equalsIgnoreCase("test"))
			{
				if(sender.hasPermission("BAPlayerWelcome.test"))
				{
					if(sender instanceof Player)
					{		
						// Takes the same path as a real join, so each test also raises and saves
						// PlayerCount.
						WelcomeController.sendWelcome((Player)sender);
					}
					else
					{
						// A console sender gets this notice on standard output, not as a reply,
						// and nothing is broadcast.
						System.out.println(Utils.getPrefix() + " Must be run as a player.");
					}
					return true;
				}
				else
				{
					sender.sendMessage(Utils.getPrefix() + ChatColor.RED + " Insufficient permission! " + ChatColor.AQUA + "You do not have access to /BAPlayerWelcome test");
					return true;
				}
			}
			else
			{
				sender.sendMessage(Utils.getPrefix() + ChatColor.RED + " Unknown command! Type /baplayerwelcome help for a list of commands.");
				return true;
			}
		}
		return false;
	}
}
