/*
 * Drives the plugin's two listeners through Bukkit's event dispatch. A one-time setup creates two
 * EcoEnchants and enables the plugin, and a helper builds items loaded with repeated plain
 * enchants. Each test then fires open or click events and checks the resulting enchant sets and
 * player messages.
 */
package Events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Main.Main;

import com.willfp.ecoenchants.enchantments.EcoEnchant;
import com.willfp.ecoenchants.enchantments.EnchantmentType;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ListenersTest {
    @BeforeClass
    public static void enable() {
        // Created before onEnable; the open test later requires every enchant left on the sword to
        // be one that can enchant it.
        new EcoEnchant("keen", EnchantmentType.NORMAL, 3, Material.DIAMOND_SWORD);
        new EcoEnchant("drill", EnchantmentType.NORMAL, 3, Material.DIAMOND_PICKAXE);
        new Main().onEnable();
    }

    static ItemStack item(Material type, int count) {
        ItemStack item = new ItemStack(type);
        for (int i = 0; i < count; i++) {
            // The meta is edited in place, so a count of 6 yields the six entries the tests
            // expect.
            item.getItemMeta().addEnchant(new Enchantment("plain", 5), 5, true);
        }
        return item;
    }

    static void call(Object event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
    }

    @Test
    public void openReplacesEnchantsOverTheCap() throws Exception {
        ItemStack sword = item(Material.DIAMOND_SWORD, 6);
        ItemStack bow = item(Material.BOW, 5);
        // The null middle slot must be tolerated, and the bow with five enchants must come out
        // unchanged.
        call(new InventoryOpenEvent(new Player("p", GameMode.SURVIVAL), new Inventory(sword, null, bow)));
        for (Enchantment enchant : sword.getItemMeta().getEnchants().keySet()) {
            assertTrue(((EcoEnchant) enchant).canEnchantItem(sword));
        }
        assertTrue(sword.getItemMeta().getEnchants().size() < 5);
        assertEquals(5, bow.getItemMeta().getEnchants().size());
    }

    @Test
    public void clickStripsItemOverTheCapUnlessExempt() throws Exception {
        Player player = new Player("p", GameMode.SURVIVAL);
        Inventory inventory = new Inventory(null, item(Material.DIAMOND_SWORD, 6));
        InventoryClickEvent click = new InventoryClickEvent(player, inventory, 1);
        // The cancelled click, the creative player, the admin-permission holder and the click on
        // empty slot 0 must each leave all six enchants. The same event object is then uncancelled
        // and fired last, because stripping changes the shared item.
        click.setCancelled(true);
        call(click);
        call(new InventoryClickEvent(new Player("c", GameMode.CREATIVE), inventory, 1));
        call(new InventoryClickEvent(new Player("a", GameMode.SURVIVAL, "ecogui.admin"), inventory, 1));
        call(new InventoryClickEvent(player, inventory, 0));
        assertEquals(6, inventory.getItem(1).getItemMeta().getEnchants().size());
        click.setCancelled(false);
        call(click);
        assertTrue(click.isCancelled() && inventory.getItem(1).getItemMeta().getEnchants().isEmpty());
        assertEquals("\u00A7cIllegal item found: its enchants were removed.", String.join("", player.messages));
    }
}
