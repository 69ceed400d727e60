// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private final ItemMeta stored = new ItemMeta();

    public Map<Enchantment, Integer> getStoredEnchants() {
        return stored.getEnchants();
    }

    /**
     * Bukkit's version returns whether the meta changed; this one returns nothing.
     */
    public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        stored.addEnchant(enchantment, level, ignoreLevelRestriction);
    }

    public void removeStoredEnchant(Enchantment enchantment) {
        stored.removeEnchant(enchantment);
    }
}
