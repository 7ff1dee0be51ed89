// Stand-in of Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
    public Map<String, Object> description; // plugin.yml
    private FileConfiguration config;

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public Server getServer() { return Bukkit.getServer(); }

    public File getDataFolder() { return new File("plugins", (String) description.get("name")); }

    public FileConfiguration getConfig() {
        // No defaults from the jar's config.yml are attached, unlike Bukkit.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        return config;
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public void saveResource(String name, boolean replace) {
        File file = new File(getDataFolder(), name);
        try {
            getDataFolder().mkdirs();
            // A missing resource throws NullPointerException here, not Bukkit's
            // IllegalArgumentException.
            if (replace || !file.exists()) Files.copy(getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() { getConfig().save(new File(getDataFolder(), "config.yml")); }
}
