// EcoEnchants stand-in.
package com.willfp.ecoenchants.enchantments;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.enchantments.Enchantment;

public class EcoEnchants {
    static final List<EcoEnchant> values = new ArrayList<>();

    public static List<EcoEnchant> values() {
        return values;
    }

    public static EcoEnchant getFromEnchantment(Enchantment enchantment) {
        return enchantment instanceof EcoEnchant ? (EcoEnchant) enchantment : null;
    }
}
