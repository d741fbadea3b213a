/*
 * Lets chosen players launch an incendiary fireball behind themselves each time they start
 * sneaking. The command handler checks permissions and then adds or removes player UUIDs in one
 * shared static set, either for the sender or for one named online player. The sneak listener only
 * reads that set. Because the set is static, the separate instances used for the command and the
 * listener see the same state, which lives only in memory.
 */
package com.Gallanex.FireballButt;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class FireballButt implements CommandExecutor, Listener 
{
	/**
	 * Static so that instances created separately share one toggle state; keyed by UUID rather
	 * than name so an entry follows the player.
	 */
	public static Set<UUID> enabledList = new HashSet<UUID>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(command.getName().equalsIgnoreCase("fireballbutt"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			} else {
				Player player = (Player) sender;

				if(!sender.hasPermission("fireballbutt.use"))
				{
					sender.sendMessage(ChatColor.DARK_RED + "You are lacking the permission node 'fireballbutt.use'.");
				} else {
					// No argument toggles the sender, one argument toggles a named player and
					// needs the extra permission, and more than one prints usage.
					if(args.length == 0)
					{
						if(enabledList.contains(player.getUniqueId()))
						{
							enabledList.remove(player.getUniqueId());
							sender.sendMessage(ChatColor.RED + "You have disabled FireballButt for yourself.");
						} else if(!enabledList.contains(player.getUniqueId())) {
							enabledList.add(player.getUniqueId());
							sender.sendMessage(ChatColor.GREEN + "You have enabled FireballButt for yourself.");
						}
					} else if(args.length > 1) {
						sender.sendMessage(ChatColor.DARK_RED + "Usage: /fireballbutt <player>");
					} else if(!sender.hasPermission("fireballbutt.others")) {
							sender.sendMessage(ChatColor.DARK_RED + "You are lacking the permission node 'fireballbutt.others'.");
					} else {
						// Gives null when no online player has that exact name, which is reported
						// instead of toggled.
						Player target = Bukkit.getPlayerExact(args[0]);
						
						if(target == null)
						{
							sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online or does not exist.");
						} else if(args[0].equalsIgnoreCase(target.getName())){
							if(enabledList.contains(target.getUniqueId()))
							{
								enabledList.remove(target.getUniqueId());
								sender.sendMessage(ChatColor.RED + "You have disabled FireballButt for " + target.getName() + ".");
							} else if(!enabledList.contains(target.getUniqueId())) {
								enabledList.add(target.getUniqueId());
								sender.sendMessage(ChatColor.GREEN + "You have enabled FireballButt for " + target.getName() + ".");
							}
						}
					}
				}
			}
		}
		// Returning true on every path means Bukkit never falls back to printing the command's
		// usage text.
		return true;
	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerToggleSneakEvent(PlayerToggleSneakEvent event)
	{
		Player player = event.getPlayer();
		
	    // Acts only for players in the set who are starting to sneak.
	    if(event.isSneaking() && enabledList.contains(player.getUniqueId()))
	    {
	        // Spawns at the player's position; multiplying the look direction by -1 aims it behind
	        // them, so facing (0,0,1) gives (0,0,-1).
	        Fireball fireball = player.getWorld().spawn(player.getLocation(), Fireball.class);
	        fireball.setDirection(player.getLocation().getDirection().multiply(-1));
	        // Making the player the shooter attributes the fireball to them.
	        fireball.setShooter(player);
	        fireball.setIsIncendiary(true);
	    }
	}
}
