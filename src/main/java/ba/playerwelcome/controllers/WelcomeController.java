/*
 * Broadcasts the configured welcome lines to the whole server when a player joins or when
 * sendWelcome is called directly. The lines sit in a static list that starts empty and is filled
 * only by reload. That call needs the plugin reference set by the constructor first. Until it
 * runs, joins send nothing but still raise the count.
 */
package ba.playerwelcome.controllers;

import ba.playerwelcome.Main;
import ba.playerwelcome.utils.ChatCenter;
import ba.playerwelcome.utils.Utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class WelcomeController implements Listener
{
	private static Main plugin;
	private static ArrayList<String> message = new ArrayList<String>();
	
	public WelcomeController(Main pl)
	{
		plugin = pl;
	}
	
	public static void reload()
	{
		message.clear();
		
		message = (ArrayList<String>) plugin.getConfig().getStringList("Message");
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event)
	{
		sendWelcome(event.getPlayer());
	}
	
	public static void sendWelcome(Player player)
	{
		// Raised before the loop, so %PLAYER_COUNT% already includes this player.
		Utils.increasePlayerCount();
		
		for(String s : message)
		{
			s = s.replace("%PLAYER%", player.getName());
			s = s.replace("%PLAYER_COUNT%", Integer.toString(Utils.getPlayerCount()));
			
			if(s.startsWith("[center]"))
			{
				s = s.replace("[center]", "");
				
				s = ChatCenter.getCenteredMessage(s);
			}
			
			Bukkit.broadcastMessage(Utils.convertColorCodes(s));
		}
	}
}
