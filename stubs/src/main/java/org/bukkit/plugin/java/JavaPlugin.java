// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final Path configFile = Path.of("plugins/" + description.get("name") + "/config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Unlike Bukkit, no defaults are taken from a config.yml inside the jar.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        try {
            if (Files.exists(configFile)) {
                new Yaml().<Map<String, Object>>load(Files.readString(configFile)).forEach(config::set);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, new Yaml().dumpAsMap(getConfig().getValues(false)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        // Unlike Bukkit, aliases and the plugin-name-prefixed form are not looked up.
        boolean declared = ((Map<?, ?>) description.get("commands")).containsKey(name.toLowerCase());
        return declared ? commands.computeIfAbsent(name.toLowerCase(), key -> new Command()) : null;
    }
}
