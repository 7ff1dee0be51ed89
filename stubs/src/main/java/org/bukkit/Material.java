// Stand-in of Bukkit's Material.
package org.bukkit;

public enum Material { AIR, STONE, SIGN, SIGN_POST, WALL_SIGN }
