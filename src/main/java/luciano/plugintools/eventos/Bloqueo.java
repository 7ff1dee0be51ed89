package luciano.plugintools.eventos;

import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels block breaking, PvP, block placing and chat in the worlds listed under the matching
 * "Events.*" config key, and never blocks operators.
 */
public class Bloqueo implements Listener{

    // Variables de clase
    /* PRIVATE: Privado */
    private PluginTools plugin;

    /* PUBLIC: Publico */
    public Bloqueo(PluginTools plugin) {
        // The config and messages are read on every event rather than cached, so whatever
        // plugin.getConfig() returns at that moment applies to the next event.
        this.plugin = plugin;
    }

    // Eventos
    @EventHandler
    public void alRomper(BlockBreakEvent event) {
        // Variables
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        // World names must match exactly, including case. A missing or empty list blocks nothing
        // in any world.
        List<String> mundos = config.getStringList("Events.destroy");
        String mundo = jugador.getWorld().getName();

        // Condición
        if(jugador.isOp()) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Ciclo for que recorre la lista de mundos
        for(int i = 0; i < mundos.size(); i++) {
            // The loop stops at the first match, so duplicate world entries still send the notice
            // only once.
            if(mundos.get(i).equals(mundo)){
                event.setCancelled(true);
                // The notice is sent only when this value reads exactly "true". Any other value
                // cancels silently.
                String path = "Config.mensaje-destroy";

                // Si el valor es verdadero se envía el mensaje
                if(config.getString(path).equals("true")){
                    FileConfiguration messages = plugin.getMessages();
                    String destroy = "Messages.mensaje-destroy-texto";
                    // '&' colour codes in the message text are turned into chat colours.
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(destroy)));
                }
                break;
            }
        }
    }

    /**
     * Only direct player-on-player hits are checked. An arrow's damager is the arrow itself, so
     * ranged hits are never blocked here.
     */
    @EventHandler
    public void alPvp(EntityDamageByEntityEvent event){
        // Variables
        Entity entidad = event.getDamager();
        Entity entidadAtacada = event.getEntity();

        // Condición
        if(!entidad.getType().equals(EntityType.PLAYER)) { return; } // Si pasa esto entonces se cancela la ejecución del código
        if(!entidadAtacada.getType().equals(EntityType.PLAYER)) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Variables
        Player jugador = (Player) entidad;
        FileConfiguration config = plugin.getConfig();
        List<String> mundos = config.getStringList("Events.pvp");
        // The attacker's world decides. An op attacker is exempt, but an op being hit is still
        // protected.
        String mundo = jugador.getWorld().getName();

        // Condición
        if(jugador.isOp()) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Ciclo for que recorre la lista de mundos
        for(int i = 0; i < mundos.size(); i++) {
            if(mundos.get(i).equals(mundo)){
                event.setCancelled(true);
                String path = "Config.mensaje-pvp";

                // Si el valor es verdadero se envía el mensaje
                if(config.getString(path).equals("true")){
                    FileConfiguration messages = plugin.getMessages();
                    String pvp = "Messages.mensaje-pvp-texto";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(pvp)));
                }
                break;
            }
        }
    }

    /**
     * The toggle key is Config.mensaje-build, while the text comes from
     * Messages.mensaje-construir-texto.
     */
    @EventHandler
    public void alConstruir(BlockPlaceEvent event){
        // Variables
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        List<String> mundos = config.getStringList("Events.build");
        String mundo = jugador.getWorld().getName();

        // Condición
        if(jugador.isOp()) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Ciclo for que recorre la lista de mundos
        for(int i = 0; i < mundos.size(); i++) {
            if(mundos.get(i).equals(mundo)){
                event.setCancelled(true);
                String path = "Config.mensaje-build";

                // Si el valor es verdadero se envía el mensaje
                if(config.getString(path).equals("true")){
                    FileConfiguration messages = plugin.getMessages();
                    String construir = "Messages.mensaje-construir-texto";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(construir)));
                }
                break;
            }
        }
    }

    /**
     * A cancelled chat message reaches no one. Only the sender sees the notice, if it is enabled.
     */
    @EventHandler
    public void alChatear(AsyncPlayerChatEvent event){
        // Variables
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        List<String> mundos = config.getStringList("Events.chat");
        String mundo = jugador.getWorld().getName();

        // Condición
        if(jugador.isOp()) { return; } // Si pasa esto entonces se cancela la ejecución del código

        // Ciclo for que recorre la lista de mundos
        for(int i = 0; i < mundos.size(); i++) {
            if(mundos.get(i).equals(mundo)){
                event.setCancelled(true);
                String path = "Config.mensaje-chat";

                // Si el valor es verdadero se envía el mensaje
                if(config.getString(path).equals("true")){
                    FileConfiguration messages = plugin.getMessages();
                    String chat = "Messages.mensaje-chat-texto";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(chat)));
                }
                break;
            }
        }
    }
}
