/*
 * Rewrites every stack in an opened inventory whose enchantment count exceeds Main.hardcap. onOpen
 * passes each stack to isIllegal, and each hit goes to fixItem. fixItem logs the player and item,
 * strips all enchantments through clearEnchants, then calls randomEnchant a random number of
 * times. Each method branches on EnchantmentStorageMeta so that stored enchants on books and
 * applied enchants on other items are both handled. The only shared state is the plugin reference
 * used for logging.
 */
package Events;

import Main.Main;

import com.willfp.ecoenchants.enchantments.EcoEnchant;
import com.willfp.ecoenchants.enchantments.EcoEnchants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class IllegalInventoryOpenEvent implements Listener {
    private Main plugin;

    public IllegalInventoryOpenEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onOpen(InventoryOpenEvent e) {
        // The catch sits inside the loop, so a failing slot is skipped on its own and the scan
        // carries on with the later slots.
        for(ItemStack item : e.getInventory()) {
            try {
                if (isIllegal(item)) {
                    fixItem(item, (Player) e.getPlayer());
                }
            } catch (NullPointerException ex) { } // empty slots and items without meta are skipped
        }
    }

    public boolean isIllegal(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        int enchs;
        if (meta instanceof EnchantmentStorageMeta) {
            enchs = ((EnchantmentStorageMeta) meta).getStoredEnchants().size();
        } else {
            enchs = meta.getEnchants().size();
        }
        // The comparison is strict: with a hardcap of 5, five enchantments are legal and six are
        // not.
        return enchs > Main.hardcap;
    }

    public void fixItem(ItemStack item, Player p) {
        plugin.getLogger().log(Level.INFO, "Removed illegal item from " + p.getName() + ":");
        plugin.getLogger().log(Level.INFO, "Item: " + item.getType().name());
        clearEnchants(item);
        // Math.random() is below 1, so the count runs from 0 to hardcap-1. With a hardcap of 5, a
        // draw of 0.9 gives 4.5, which truncates to 4 calls, and each call adds at most one
        // enchantment.
        int count = (int) (Math.random() * Main.hardcap);
        for (int i = 0; i < count; i++) {
            randomEnchant(item);
        }
    }

    public void clearEnchants(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        if (meta instanceof EnchantmentStorageMeta) {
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
        // Edits to the meta only reach the stack once the meta is set back on it.
        item.setItemMeta(meta);
    }

    public void randomEnchant(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        List<EcoEnchant> ecoEnchants = new ArrayList<>(EcoEnchants.values());
        // The shuffle is what makes the pick random: the loop below overwrites enchant with each
        // eligible candidate, so the last eligible one in shuffled order is kept.
        Collections.shuffle(ecoEnchants);
        EcoEnchant enchant = null;
        List<Enchantment> onItem = new ArrayList<>();
        if (meta instanceof EnchantmentStorageMeta) {
            onItem.addAll(((EnchantmentStorageMeta) meta).getStoredEnchants().keySet());
        } else {
            onItem.addAll(meta.getEnchants().keySet());
        }
        for (EcoEnchant ecoEnchant : ecoEnchants) {
            // A candidate must fit the item, be enabled, and conflict with nothing already on it,
            // checked in both directions.
            if (ecoEnchant.canEnchantItem(item) && !ecoEnchant.conflictsWithAny(onItem) && ecoEnchant.isEnabled() && onItem.stream().noneMatch(onItemEnchant -> onItemEnchant.conflictsWith(ecoEnchant))) {
                if (!onItem.contains(ecoEnchant)) {
                    boolean conflicts = false;
                    for (Enchantment enchantment : onItem) {
                        if (EcoEnchants.getFromEnchantment(enchantment) != null) {
                            EcoEnchant ecoEnchantOnItem = EcoEnchants.getFromEnchantment(enchantment);
                            // Two enchants of the same singular type may not sit on one item
                            // together.
                            if (ecoEnchantOnItem.getType().equals(ecoEnchant.getType()) && ecoEnchantOnItem.getType().isSingular()) {
                                conflicts = true;
                            }
                        }
                    }
                    if (!conflicts) {
                        enchant = ecoEnchant;
                    }
                }
            }
        }
        // When no candidate qualifies, the item is left as it is.
        if (enchant == null) return;
        // Books receive the enchant at its maximum level, while other items get a random level.
        if (meta instanceof EnchantmentStorageMeta) {
            ((EnchantmentStorageMeta) meta).addStoredEnchant(enchant, enchant.getMaxLevel(), true);
        } else {
            // This yields a level from 1 to the maximum: with a maximum of 5, a draw of 0.5 gives
            // 2.5, which truncates to 2, plus 1 makes 3.
            int level = (int) (Math.random() * enchant.getMaxLevel()) + 1;
            meta.addEnchant(enchant, level, true);
        }
        item.setItemMeta(meta);
    }
}
