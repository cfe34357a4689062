// Stand-in for the Bukkit API: a flat configuration.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    /**
     * Ignores deep and returns the live map, where Bukkit returns a new one.
     */
    public Map<String, Object> getValues(boolean deep) {
        return values;
    }
}
