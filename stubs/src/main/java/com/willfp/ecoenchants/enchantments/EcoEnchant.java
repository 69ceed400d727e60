// EcoEnchants stand-in.
package com.willfp.ecoenchants.enchantments;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class EcoEnchant extends Enchantment {
    public final Set<Enchantment> conflicts = new HashSet<>();
    @Getter
    public boolean enabled = true;
    @Getter
    private final EnchantmentType type;
    private final Material[] targets;

    public EcoEnchant(String name, EnchantmentType type, int maxLevel, Material... targets) {
        super(name, maxLevel);
        this.type = type;
        this.targets = targets;
        EcoEnchants.values.add(this);
    }

    public boolean canEnchantItem(ItemStack item) {
        return item.getType() == Material.ENCHANTED_BOOK || Arrays.asList(targets).contains(item.getType());
    }

    public boolean conflictsWith(Enchantment other) {
        return conflicts.contains(other);
    }

    public boolean conflictsWithAny(Collection<Enchantment> others) {
        return others.stream().anyMatch(conflicts::contains);
    }
}
