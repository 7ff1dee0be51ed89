// Stand-in of Bukkit's YamlConfiguration: loadConfiguration is inherited from FileConfiguration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {}
