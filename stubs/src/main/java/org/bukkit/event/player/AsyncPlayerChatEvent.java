// Stand-in of Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player; Bukkit's event also carries the message and recipients.
 */
public class AsyncPlayerChatEvent extends org.bukkit.event.Event {
    public AsyncPlayerChatEvent(Player player) { super(player); }
}
