// Stand-in for the Bukkit server and API, with a console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Map<String, Player> players = new HashMap<>();
	private static JavaPlugin plugin;

	public static Bukkit getPluginManager()
	{
		return new Bukkit();
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, where it owns the handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public static void broadcastMessage(String message)
	{
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception
	{
		start();
		for(Scanner in = new Scanner(System.in); in.hasNextLine(); )
		{
			console(in.nextLine());
		}
	}

	public static void start() throws Exception
	{
		listeners.clear();
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void console(String line) throws Exception
	{
		String[] words = line.split(" ");
		if(words[0].equals("join"))
		{
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			for(Listener listener : listeners)
			{
				for(java.lang.reflect.Method method : listener.getClass().getMethods())
				{
					if(method.isAnnotationPresent(EventHandler.class))
					{
						// Each handler gets a PlayerJoinEvent whatever its parameter type; Bukkit
						// dispatches by event type.
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			}
			return;
		}
		int at = line.startsWith("/") ? 0 : 1;
		String label = words[at].substring(1);
		plugin.getCommand(label).execute(at == 0 ? new CommandSender(null, null) : players.get(words[0]), label, Arrays.copyOfRange(words, at + 1, words.length));
	}
}
