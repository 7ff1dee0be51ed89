// Stand-in of Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.World;

public interface Entity {
    EntityType getType();

    World getWorld();
}
