/*
 * When the plugin enables, registers FireballButt as both the fireballbutt command handler and an
 * event listener, using two instances that share the static set.
 */
package com.Gallanex.FireballButt;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
    public void onEnable()
    {
        getCommand("fireballbutt").setExecutor(new FireballButt());
        Bukkit.getServer().getPluginManager().registerEvents(new FireballButt(), this);
    }

    public void onDisable()
    {
    	
    }
}
