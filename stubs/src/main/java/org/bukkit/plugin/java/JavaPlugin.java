// Server API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Reread from the jar each call; Bukkit caches it.
     */
    public FileConfiguration getConfig() {
        return new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"));
    }
}
