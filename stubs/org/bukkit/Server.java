// Bukkit stand-in: the server, its plugin manager and its only world; main starts it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Ignores the location and type and always makes a Fireball, unlike Bukkit's World.spawn.
	 */
	public <T> T spawn(Location location, Class<T> type) { return type.cast(new Fireball()); }

	public static class Location
	{
		/**
		 * Fixed, unlike Bukkit, which derives it from yaw and pitch.
		 */
		public Vector getDirection() { return new Vector(0, 0, 1); }
	}

	public static class Vector
	{
		private final double[] xyz;

		public Vector(double... xyz) { this.xyz = xyz; }

		public Vector multiply(int m) { return new Vector(xyz[0] * m, xyz[1] * m, xyz[2] * m); }

		public String toString() { return Arrays.toString(xyz); }
	}

	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.server = new Server();
		Scanner yml = new Scanner(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		yml.findWithinHorizon("main: *(\\S+)", 0);
		((JavaPlugin) Class.forName(yml.match().group(1)).newInstance()).onEnable();
		for(String arg : args)
		{
			String[] words = arg.split(" ");
			Player player = server.players.get(words[0]);
			if(words.length == 1)
			{
				String[] join = arg.split("[=,]");
				server.players.put(join[0], new Player(join[0], Arrays.asList(join).subList(1, join.length)));
			} else if(words[1].equals("sneak")) {
				// As on Bukkit, the handlers see the event before the player's sneaking state changes.
				for(Listener listener : server.listeners)
				{
					for(Method method : listener.getClass().getMethods())
					{
						// Calls every handler with this event, whatever its parameter type or
						// priority.
						if(method.isAnnotationPresent(EventHandler.class))
						{
							method.invoke(listener, new PlayerToggleSneakEvent(player));
						}
					}
				}
				player.sneaking = !player.sneaking;
			} else {
				Command command = server.commands.get(words[1].substring(1));
				command.executor.onCommand(player, command, command.getName(), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
