/*
 * End-to-end tests that drive the plugin through the stub server's console and check what it
 * prints. Before each test the config file is deleted, standard output is captured into one buffer
 * and the plugin is restarted, so each test begins from the default config. The type helper
 * returns the whole buffer, so assertions match with endsWith, startsWith or contains.
 */
package ba.playerwelcome;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest
{
	private final Path config = Paths.get("plugins/BAPlayerWelcome/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@Before
	public void setUp() throws Exception
	{
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		Bukkit.start();
	}
	
	private String type(String... lines) throws Exception
	{
		for(String line : lines)
		{
			Bukkit.console(line);
		}
		return out.toString();
	}
	
	@Test
	public void start()
	{
		assertTrue(Files.exists(config));
	}
	
	@Test
	public void join() throws Exception
	{
		assertTrue(type("join Al", "join Al").endsWith("#1\n                                \u00a7eWelcome, Al!\n\u00a77Player \u00a7a#2\n"));
		// Restarts the plugin with the config left in place; the next join then shows #3 rather
		// than starting over.
		Bukkit.start();
		assertTrue(type("join Al").endsWith("#3\n"));
	}
	
	/**
	 * With 170 px, padding stops at 18 spaces, the first count where 4 × count reaches 154 − 85 =
	 * 69, so the first '&' sits at index 18.
	 */
	@Test
	public void centre()
	{
		// 170 px: narrow, wide, codes, bold through &o until &a.
		assertEquals(18, ba.playerwelcome.utils.ChatCenter.getCenteredMessage("&ciiiiiiiiii\u00a7a@@@@@@@@@@&liiiiiiiiii&oiiiiiiiiii&aiiiiiiiiii").indexOf('&'));
	}
	
	@Test
	public void command() throws Exception
	{
		assertTrue(type("/BAPlayerWelcome", "/BAPlayerWelcome x").startsWith("\u00a7b[Welcome]\u00a7b BAPlayerWelcome \u00a7aV1.0\n\u00a7b[Welcome]\u00a7c Unknown command!"));
	}
	
	@Test
	public void reload() throws Exception
	{
		Files.write(config, "Prefix: P\nMessage: [Hi]".getBytes());
		assertTrue(type("/BAPlayerWelcome reload", "join Al", "Al /BAPlayerWelcome reload").startsWith("P \u00a7areloaded!\nHi\n[to Al] P\u00a7c"));
	}
	
	@Test
	public void test() throws Exception
	{
		assertTrue(type("join Al BAPlayerWelcome.test", "Al /BAPlayerWelcome test", "/BAPlayerWelcome test").endsWith("#2\n\u00a7b[Welcome] Must be run as a player.\n"));
		assertTrue(type("join Bo", "Bo /BAPlayerWelcome test").contains("#3\n[to Bo] \u00a7b[Welcome]\u00a7c Insufficient"));
	}
}
