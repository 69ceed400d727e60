// Server API stand-in.
package org.bukkit.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

@Getter
@Setter
public class ItemStack {
    private final Material type;
    /**
     * Lombok's getter returns this stored meta itself, so edits stick without setItemMeta, unlike
     * Bukkit, whose getItemMeta returns a copy.
     */
    private ItemMeta itemMeta;

    public ItemStack(Material type) {
        this.type = type;
        itemMeta = type == Material.ENCHANTED_BOOK ? new EnchantmentStorageMeta() : new ItemMeta();
    }
}
