// Stand-in of Bukkit's CommandSender: messages are printed as [name] message.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    boolean isOp();

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
