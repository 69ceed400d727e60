// Server API stand-in.
package org.bukkit.event.inventory;

import lombok.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Data
public class InventoryClickEvent implements Cancellable {
    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final int slot;
    private boolean cancelled;

    /**
     * Bukkit reads the raw slot of the whole open view here, not a slot of the clicked inventory.
     */
    public ItemStack getCurrentItem() {
        return clickedInventory.getItem(slot);
    }
}
