// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit
{
	public static Server server;

	public static Server getServer() { return server; }

	/**
	 * Case-sensitive, unlike Bukkit's getPlayerExact.
	 */
	public static Player getPlayerExact(String name) { return server.players.get(name); }
}
