// Stand-in of the Minecraft server: starts the plug-in, then plays the lines that README.md lists.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender("CONSOLE", true);
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public ConsoleCommandSender getConsoleSender() { return console; }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Unlike Bukkit, nothing is returned and no permission is checked; a command missing from
     * plugin.yml is only printed, never run.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.description.getOrDefault("commands", Map.of())).get(words[0]);
        if (command == null) {
            System.out.println("[Server] " + sender.getName() + " runs " + line);
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // Usage is sent as written, without Bukkit's replacing of <command> by the label.
            sender.sendMessage((String) command.get("usage"));
        }
    }

    /**
     * Bukkit's Server has no main: this one enables the single plugin, then plays each standard
     * input line.
     */
    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.plugin.description = description;
        server.plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            Player player = server.players.get(words.length > 1 ? words[1] : "");
            Event event = switch (words[0]) {
                case "break" -> new BlockBreakEvent(player);
                case "place" -> new BlockPlaceEvent(player);
                case "chat" -> new AsyncPlayerChatEvent(player);
                case "hit" -> new EntityDamageByEntityEvent(player, server.players.get(words[2]));
                case "right", "left" -> new PlayerInteractEvent(player, words[0].equals("right") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK,
                        new Block(player.getWorld(), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]), Material.valueOf(words[5])));
                default -> null;
            };
            if (words[0].equals("player")) {
                List<String> extra = List.of(words).subList(3, words.length);
                server.players.put(words[1], new Player(words[1], new World(words[2]), extra.contains("op"), extra.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL));
            } else if (words[0].equals("as")) {
                server.dispatchCommand(player, line.split(" ", 3)[2]);
            } else if (event == null) {
                server.dispatchCommand(server.console, line);
            } else {
                server.pluginManager.callEvent(event);
                System.out.println("[Server] " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
            }
        }
    }
}
