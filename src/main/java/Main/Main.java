/*
 * Plugin entry point: on enable it reads the integer hardcap setting into a static field, then
 * registers the inventory-open and item-click listeners owned by this plugin.
 */
package Main;

import Events.IllegalInventoryOpenEvent;
import Events.IllegalItemClickEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static int hardcap;

    @Override
    public void onEnable() {
        hardcap = getConfig().getInt("hardcap");
        Bukkit.getPluginManager().registerEvents(new IllegalInventoryOpenEvent(this), this);
        Bukkit.getPluginManager().registerEvents(new IllegalItemClickEvent(this), this);
    }
}
