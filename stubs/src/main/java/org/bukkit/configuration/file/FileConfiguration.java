// Stand-in of Bukkit's FileConfiguration: YAML maps read and written by dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> map = new LinkedHashMap<>();

    public static FileConfiguration loadConfiguration(File file) {
        FileConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            config.map = Objects.requireNonNullElse(new Yaml().load(reader), config.map);
        } catch (IOException e) {
            // missing file: empty
        }
        return config;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) values.forEach(value -> list.add(String.valueOf(value)));
        return list;
    }

    public boolean contains(String path) { return get(path) != null; }

    public FileConfiguration getConfigurationSection(String path) {
        if (!(get(path) instanceof Map section)) return null;
        FileConfiguration config = new FileConfiguration();
        config.map = section;
        return config;
    }

    /**
     * The flag is ignored and the live key set comes back; Bukkit copies the keys and, when deep,
     * adds nested paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.compute(keys[keys.length - 1], (key, old) -> value); // null removes the key
    }

    /**
     * Errors surface as UncheckedIOException, where Bukkit's save declares IOException.
     */
    public void save(File file) {
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(map, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
