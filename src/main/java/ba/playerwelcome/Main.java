/*
 * Plugin entry point: on enable it writes the default config, gives the plugin to Utils, registers
 * the welcome listener, calls its static reload, then binds the command executor.
 */
package ba.playerwelcome;

import ba.playerwelcome.controllers.WelcomeController;
import ba.playerwelcome.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		new Utils(this);
		Bukkit.getPluginManager().registerEvents(new WelcomeController(this), this);
		WelcomeController.reload();
		getCommand("BAPlayerWelcome").setExecutor(new Commands(this));
	}
}
