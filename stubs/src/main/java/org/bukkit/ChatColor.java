// Stand-in of Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String translateAlternateColorCodes(char code, String text) {
        // Code letters keep their case here; Bukkit lowercases them.
        return text.replaceAll(Pattern.quote("" + code) + "([0-9A-Fa-fK-Ok-oRr])", "\u00a7$1");
    }
}
