// Stand-in of Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Holds no placed block, clicked-against block or item, unlike Bukkit's event.
 */
public class BlockPlaceEvent extends org.bukkit.event.Event {
    public BlockPlaceEvent(Player player) { super(player); }
}
