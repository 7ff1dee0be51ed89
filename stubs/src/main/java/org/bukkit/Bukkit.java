// Stand-in of Bukkit's static entry to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static void dispatchCommand(CommandSender sender, String line) { server.dispatchCommand(sender, line); }
}
