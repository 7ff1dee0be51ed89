/*
 * Enables the plugin by copying default config.yml and messages.yml into the data folder, loading
 * messages.yml for getMessages and registering two listeners built with this plugin. It serves
 * /tools removesign <name>, by which only operators delete Sign.<name> from config.yml and save
 * it.
 */
package luciano.plugintools;

import java.io.File;

import luciano.plugintools.eventos.Bloqueo;
import luciano.plugintools.eventos.CartelesListener;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginTools extends JavaPlugin{

    // Variables de clase
    /* PRIVATE: Privado */
    private FileConfiguration messages;

    /* PUBLIC: Publico */
    @Override
    public void onEnable() {
        // Archivos por defecto
        saveDefaultConfig();
        // False keeps an existing messages.yml, so the load below reads the server's edited copy,
        // not the jar's.
        saveResource("messages.yml", false);
        messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));

        // Registro de eventos
        getServer().getPluginManager().registerEvents(new Bloqueo(this), this);
        getServer().getPluginManager().registerEvents(new CartelesListener(this), this);
    }

    /**
     * Null until onEnable has run.
     */
    public FileConfiguration getMessages() {
        return messages;
    }

    // Comandos: /tools removesign <nombre>
    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
        // Condiciones
        if(!sender.isOp()) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo tienes permiso"));
            return true;
        }
        // Checked after the op test, so a non-op never sees usage; false, e.g. for a bare /tools
        // with zero args, makes the server send the usage.
        if(args.length != 2 || !args[0].equals("removesign")) { return false; } // Uso del plugin.yml

        String path = "Sign." + args[1];
        if(!getConfig().contains(path)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo existe el cartel " + args[1]));
            return true;
        }
        // Null deletes the key, and saveConfig then writes config.yml so the removal outlasts a
        // restart.
        getConfig().set(path, null);
        saveConfig();
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aCartel " + args[1] + " eliminado"));
        return true;
    }
}
