/*
 * Cancels clicks on items that carry more enchantments than Main.hardcap, strips every enchantment
 * from the clicked stack, logs the removal, and sends the clicker a message taken from the config.
 * Players in creative mode or holding the ecogui.admin permission skip the check. Clicks already
 * cancelled by another listener are ignored as well.
 */
package Events;

import Main.Main;

import java.util.Map;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class IllegalItemClickEvent implements Listener {
    private Main plugin;

    public IllegalItemClickEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler(ignoreCancelled = true)
    public void onIllegalClick(InventoryClickEvent e) {
        if (e.getWhoClicked().getGameMode().equals(GameMode.CREATIVE)) return;
        if (e.getWhoClicked().hasPermission("ecogui.admin")) return;
        try {
            ItemMeta meta = e.getCurrentItem().getItemMeta();
            int enchs;
            if (meta instanceof EnchantmentStorageMeta) {
                enchs = ((EnchantmentStorageMeta) meta).getStoredEnchants().size();
            } else {
                enchs = meta.getEnchants().size();
            }
            // The comparison is strict, the same as in the open listener, so an item with exactly
            // hardcap enchantments passes.
            if (enchs > Main.hardcap) {
                plugin.getLogger().log(Level.INFO, "Removed illegal item from " + e.getWhoClicked().getName() + ":");
                plugin.getLogger().log(Level.INFO, "Item: " + e.getCurrentItem().getType().name());
                if (meta instanceof EnchantmentStorageMeta) {
                    // The full enchantment map is logged before removal, so the log records what
                    // was taken.
                    plugin.getLogger().log(Level.INFO, "Enchants: " + ((EnchantmentStorageMeta) meta).getStoredEnchants());
                    for(Map.Entry<Enchantment, Integer> en : ((EnchantmentStorageMeta) meta).getStoredEnchants().entrySet()) {
                        ((EnchantmentStorageMeta) meta).removeStoredEnchant(en.getKey());
                    }
                } else {
                    plugin.getLogger().log(Level.INFO, "Enchants: " + meta.getEnchants());
                    for(Map.Entry<Enchantment, Integer> en : meta.getEnchants().entrySet()) {
                        meta.removeEnchant(en.getKey());
                    }
                }
                // Cancelling the click keeps the stack from being moved, so the stripped item
                // stays in its slot.
                e.setCancelled(true);
                // The edited meta only takes effect once it is set back on the stack found in the
                // clicked inventory at the clicked slot.
                e.getClickedInventory().getItem(e.getSlot()).setItemMeta(meta);
                // The message text comes from the plugin config, with its & colour codes
                // translated into chat colours.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("translations.messages.illegal-item-found")));
            }
        } catch (NullPointerException ex) {
            // empty slots and items without meta are ignored
        }
    }

}
