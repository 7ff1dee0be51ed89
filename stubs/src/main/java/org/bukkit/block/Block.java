// Stand-in of Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public record Block(World getWorld, int getX, int getY, int getZ, Material getType) {}
