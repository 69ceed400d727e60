// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private final Map<Enchantment, Integer> enchants = new HashMap<>();

    public Map<Enchantment, Integer> getEnchants() {
        return new HashMap<>(enchants);
    }

    /**
     * Always stores; Bukkit rejects out-of-range levels unless restriction ignored.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants.put(enchantment, level);
    }

    public void removeEnchant(Enchantment enchantment) {
        enchants.remove(enchantment);
    }
}
