// Stand-in of Bukkit's ConsoleCommandSender.
package org.bukkit.command;

public record ConsoleCommandSender(String getName, boolean isOp) implements CommandSender {}
