// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final List<String> nodes;
	private final UUID id = UUID.randomUUID();
	public boolean sneaking;

	public Player(String name, List<String> nodes)
	{
		this.name = name;
		this.nodes = nodes;
	}

	public UUID getUniqueId() { return id; }

	public String getName() { return name; }

	public Server getWorld() { return Bukkit.getServer(); }

	public Server.Location getLocation() { return new Server.Location(); }

	/**
	 * Only listed nodes count; Bukkit also grants operators plugin.yml defaults.
	 */
	public boolean hasPermission(String node) { return nodes.contains(node); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
