// Stand-in of Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Holds no block, unlike Bukkit's, whose getBlock gives the broken one.
 */
public class BlockBreakEvent extends org.bukkit.event.Event {
    public BlockBreakEvent(Player player) { super(player); }
}
