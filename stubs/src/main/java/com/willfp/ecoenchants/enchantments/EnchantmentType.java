// EcoEnchants stand-in.
package com.willfp.ecoenchants.enchantments;

public enum EnchantmentType {
    NORMAL, SINGULAR;

    public boolean isSingular() {
        return this == SINGULAR;
    }
}
