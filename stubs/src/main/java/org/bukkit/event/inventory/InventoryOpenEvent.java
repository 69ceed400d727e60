// Server API stand-in.
package org.bukkit.event.inventory;

import lombok.Value;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Not Cancellable here, unlike Bukkit's.
 */
@Value
public class InventoryOpenEvent {
    Player player;
    Inventory inventory;
}
