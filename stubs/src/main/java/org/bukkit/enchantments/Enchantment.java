// Server API stand-in.
package org.bukkit.enchantments;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Enchantment {
    private final String name;
    @Getter
    private final int maxLevel;

    /**
     * Always false here; Bukkit enchantments report real conflicts.
     */
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    public String toString() {
        return name;
    }
}
