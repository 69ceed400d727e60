// Plays the server: loads the plug-in jar named by its argument, fires its events.
import com.willfp.ecoenchants.enchantments.EcoEnchant;
import com.willfp.ecoenchants.enchantments.EnchantmentType;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        new EcoEnchant("keen", EnchantmentType.NORMAL, 5, Material.DIAMOND_SWORD);
        new EcoEnchant("drill", EnchantmentType.NORMAL, 4, Material.DIAMOND_PICKAXE);
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Example.class.getClassLoader());
        String main = new FileConfiguration(loader.getResourceAsStream("plugin.yml")).getString("main");
        // A Bukkit server builds the main class through its own plug-in class loader and calls
        // onLoad before onEnable; here the class is built with newInstance and only onEnable is
        // called.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).newInstance();
        plugin.onEnable();
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        for (int i = 0; i <= plugin.getConfig().getInt("hardcap"); i++) {
            sword.getItemMeta().addEnchant(new Enchantment("plain" + i, 5), 5, true);
            pickaxe.getItemMeta().addEnchant(new Enchantment("plain" + i, 5), 5, true);
        }
        Player player = new Player("player1", GameMode.SURVIVAL);
        Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(player, new Inventory(sword, null)));
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, new Inventory(pickaxe), 0));
        System.out.println("Sword: " + sword.getItemMeta().getEnchants() + ", pickaxe: " + pickaxe.getItemMeta().getEnchants() + ", told: " + player.messages);
    }
}
