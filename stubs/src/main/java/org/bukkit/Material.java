// Server API stand-in.
package org.bukkit;

public enum Material {
    DIAMOND_SWORD, DIAMOND_PICKAXE, BOW, ENCHANTED_BOOK
}
