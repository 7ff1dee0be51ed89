// Stand-in of Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    boolean isOp();

    /**
     * Prints to standard output, where Bukkit delivers the message to the sender.
     */
    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
