// Stand-in of Bukkit's Material: the block types that the plug-in and its tries use.
package org.bukkit;

public enum Material { AIR, STONE, SIGN, SIGN_POST, WALL_SIGN }
