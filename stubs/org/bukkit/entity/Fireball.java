// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Server;

public class Fireball
{
	/**
	 * Each setter only prints.
	 */
	public void setDirection(Server.Vector direction) { System.out.println("fireball direction " + direction); }

	public void setShooter(Player shooter) { System.out.println("fireball shooter " + shooter.getName()); }

	public void setIsIncendiary(boolean incendiary) { System.out.println("fireball incendiary " + incendiary); }
}
