package luciano.plugintools;

import java.io.File;

import luciano.plugintools.eventos.Bloqueo;
import luciano.plugintools.eventos.CartelesListener;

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
        // Archivos por defecto: se escriben si no existen
        saveDefaultConfig();
        saveResource("messages.yml", false);
        messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));

        // Registro de eventos
        getServer().getPluginManager().registerEvents(new Bloqueo(this), this);
        getServer().getPluginManager().registerEvents(new CartelesListener(this), this);
    }

    public FileConfiguration getMessages() {
        return messages;
    }
}
