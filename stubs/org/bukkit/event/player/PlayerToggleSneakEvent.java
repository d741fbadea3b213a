// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent
{
	private final Player player;

	public PlayerToggleSneakEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }

	// The state the player is changing to.
	public boolean isSneaking() { return !player.sneaking; }
}
