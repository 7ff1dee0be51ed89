// Stand-in of Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * Op status and game mode are fixed here; Bukkit can change them.
 */
public record Player(String getName, World getWorld, boolean isOp, GameMode getGameMode) implements Entity, org.bukkit.command.CommandSender {
    public EntityType getType() { return EntityType.PLAYER; }
}
