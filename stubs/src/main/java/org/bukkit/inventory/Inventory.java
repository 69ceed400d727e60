// Server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Inventory implements Iterable<ItemStack> {
    private final List<ItemStack> slots;

    public Inventory(ItemStack... slots) {
        this.slots = Arrays.asList(slots);
    }

    public ItemStack getItem(int slot) {
        return slots.get(slot);
    }

    public Iterator<ItemStack> iterator() {
        return slots.iterator();
    }
}
