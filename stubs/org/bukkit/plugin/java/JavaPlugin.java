// Stand-in for the Bukkit API; config.yml is in PLUGINS/NAME, -Dplugins=PLUGINS.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Command command = new Command(((Map<String, ?>) description.get("commands")).keySet().iterator().next());
	private final Path configFile = Paths.get(System.getProperty("plugins", "plugins"), description.get("name") + "", "config.yml");
	private final FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public Command getCommand(String name)
	{
		// Only the first command listed in plugin.yml is known here; other names give null.
		return name.equalsIgnoreCase(command.getName()) ? command : null;
	}

	// The plugin is its own description.
	public JavaPlugin getDescription()
	{
		return this;
	}

	public String getVersion()
	{
		return description.get("version") + "";
	}

	private static <T> T io(java.util.concurrent.Callable<T> action)
	{
		try
		{
			return action.call();
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig()
	{
		if(!Files.exists(configFile))
		{
			configFile.getParent().toFile().mkdirs();
			io(() -> Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile));
		}
		// Also loads the file, unlike Bukkit, where getConfig loads it lazily.
		reloadConfig();
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		config.clear();
		config.putAll(io(() -> new Yaml().load(new String(Files.readAllBytes(configFile)))));
	}

	public void saveConfig()
	{
		io(() -> Files.write(configFile, new Yaml().dumpAsMap(config).getBytes()));
	}

	/**
	 * Keys are flat, not dotted paths as in Bukkit.
	 */
	public static class FileConfiguration extends LinkedHashMap<String, Object>
	{
		public String getString(String path)
		{
			return (String) get(path);
		}

		public List<String> getStringList(String path)
		{
			return new ArrayList<>((List<String>) getOrDefault(path, new ArrayList<>()));
		}

		public boolean getBoolean(String path)
		{
			return Boolean.TRUE.equals(get(path));
		}

		public int getInt(String path)
		{
			return (int) getOrDefault(path, 0);
		}

		public void set(String path, Object value)
		{
			put(path, value);
		}
	}
}
