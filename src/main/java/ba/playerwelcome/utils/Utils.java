/*
 * Static helpers shared by the command and the join listener: the configured chat prefix, &-style
 * colour translation, and a join counter saved under PlayerCount in config.yml. Each method reads
 * the static plugin reference, so the constructor must run before any call. The sendWelcome here
 * is a variant gated by SendMessage; the join path in WelcomeController uses its own list instead.
 */
package ba.playerwelcome.utils;

import ba.playerwelcome.Main;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Utils implements Listener
{
	private static Main plugin;
	
	public Utils(Main pl)
	{
		plugin = pl;
	}
	
	public static String getPrefix()
	{
		return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
	}

    public static void sendWelcome(Player player)
    {
    	increasePlayerCount();
    	
    	/**
    	 *      Send global welcome message (if "SendMessage" boolean is set to true in config.yml)
    	 */
    	
		if(plugin.getConfig().getBoolean("SendMessage") == true)
		{
			List<String> messages = plugin.getConfig().getStringList("Message");
			for (String message : messages) 
			{
                message = ChatColor.translateAlternateColorCodes('&', message);
                
                if(message.contains("%PLAYER%"))
                {
                	message = message.replace("%PLAYER%", player.getName());
                }
                
                if(message.contains("%PLAYER_COUNT%"))
                {
                	message = message.replace("%PLAYER_COUNT%", Integer.toString(getPlayerCount()));
                }
                
                Bukkit.broadcastMessage(message);
			}
			
			return;
		}
		else
		{
	    	return;
		}
    }
    
    public static void increasePlayerCount()
    {
    	// Reads, adds one, writes back and saves, so the count survives restarts; a missing key
    	// reads as 0, so the first join gives 1.
    	int currentCount = plugin.getConfig().getInt("PlayerCount") + 1;
    	
    	plugin.getConfig().set("PlayerCount", currentCount);
    	plugin.saveConfig();
    }
    
    public static int getPlayerCount()
    {
    	return plugin.getConfig().getInt("PlayerCount");
    }
    
	public static String convertColorCodes(String s)
	{
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
