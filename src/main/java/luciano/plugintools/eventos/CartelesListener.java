/*
 * Makes configured signs run actions when clicked. Each click on a sign block reads the current
 * plugin config and compares the block's position and world with every entry under "Sign". A right
 * click on a matching sign cancels the event and runs that entry's command list. A left click by
 * an op in creative mode on a matching sign cancels the event and tells them how to remove the
 * sign instead.
 */
package luciano.plugintools.eventos;

import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class CartelesListener implements Listener{

    // Variables de clase
    /* PRIVATE: Privado */
    private PluginTools plugin;

    /* PUBLIC: Publico */
    public CartelesListener(PluginTools plugin) {
        this.plugin = plugin;
    }

    //Eventos
    @EventHandler
    public void alClickear(PlayerInteractEvent event) {
        // Variables
        Player jugador = event.getPlayer();
        Block bloque = event.getClickedBlock();
        FileConfiguration config = plugin.getConfig();

        // Condiciones
        if(bloque == null) { return; } // Si pasa esto entonces se cancela la ejecución del código
        // The null check must come first, because calling getType() on a null block would throw.
        if(bloque.getType().equals(Material.AIR)) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Condiciones
        if(bloque != null && bloque.getType().equals(Material.SIGN) || bloque.getType().equals(Material.SIGN_POST) || bloque.getType().equals(Material.WALL_SIGN)){
            // Ciclo if del click derecho
            if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
                //Obtenemos los datos del bloque
                double x = bloque.getX();
                // Block coordinates are whole numbers widened to double so they can be compared
                // exactly with the parsed config values. For example, a stored "10" becomes 10.0
                // and matches a block at x 10, while a stored "10.5" can never match.
                double y = bloque.getY();
                double z = bloque.getZ();
                String world = bloque.getWorld().getName();

                // getConfigurationSection is only called after this check; getKeys(false) returns
                // just the top-level sign names, such as "tienda".
                if(config.contains("Sign")){
                    for(String k : config.getConfigurationSection("Sign").getKeys(false)){
                        // Each stored coordinate is a string parsed with Double.valueOf, so a
                        // value that is not a number throws NumberFormatException and ends this
                        // event's handling.
                        double cartelX = Double.valueOf(config.getString("Sign." + k + ".x"));
                        double cartelY = Double.valueOf(config.getString("Sign." + k + ".y"));
                        double cartelZ = Double.valueOf(config.getString("Sign." + k + ".z"));
                        String cartelMundo = config.getString("Sign." + k + ".world");

                        // A sign matches only when all three coordinates and the world name are
                        // equal.
                        if(x == cartelX && y == cartelY && z == cartelZ && world.equals(cartelMundo)){
                            event.setCancelled(true);
                            List<String> comandos = config.getStringList("Sign." + k + ".commands");
                            ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                            /* Envio de comandos - Ciclo for */
                            for(int i = 0; i < comandos.size(); i++){
                                // For example, "msg %player% &aHola" sends "Hola" in green to the
                                // clicker only, while "give %player% diamond 1" runs as the
                                // console, with the player's name in place of %player%.
                                if(comandos.get(i).startsWith("msg %player%")){
                                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', comandos.get(i).replace("msg %player% ", "")));
                                } else {
                                    Bukkit.dispatchCommand(console, comandos.get(i).replace("%player%", jugador.getName()));
                                }
                            }

                            // Only the first matching entry runs, so two entries at the same spot
                            // never both fire.
                            break;
                        }
                    }
                }
            } else if(event.getAction().equals(Action.LEFT_CLICK_BLOCK)){
                // Condicion del permiso
                if(!jugador.isOp()) { return; } // Si pasa esto entonces se cancela la ejecución del código
                // Condicion del modo creativo
                if(!jugador.getGameMode().equals(GameMode.CREATIVE)) { return; } // Si pasa esto entonces se cancela la ejecución del código

                //Obtenemos los datos del bloque
                double x = bloque.getX();
                // The lookup is the same as for a right click, but it is reached only by an op in
                // creative mode.
                double y = bloque.getY();
                double z = bloque.getZ();
                String world = bloque.getWorld().getName();

                if(config.contains("Sign")){
                    for(String k : config.getConfigurationSection("Sign").getKeys(false)){
                        double cartelX = Double.valueOf(config.getString("Sign." + k + ".x"));
                        double cartelY = Double.valueOf(config.getString("Sign." + k + ".y"));
                        double cartelZ = Double.valueOf(config.getString("Sign." + k + ".z"));
                        String cartelMundo = config.getString("Sign." + k + ".world");

                        if(x == cartelX && y == cartelY && z == cartelZ && world.equals(cartelMundo)){
                            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPara eliminar el cartel pon /tools removesign <nombre>"));
                            // Cancelling here leaves the registered sign in place; it is removed
                            // only through the command named in the message.
                            event.setCancelled(true);
                            break;
                        }
                    }
                }
            }
        }
    }
}
