// Stand-in for the Bukkit API and the server: main enables the plug-in from the jar it is given, then runs
// each line "NAME command args..." of standard input as player NAME. The names after the jar are ops.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static List<String> ops;
    private static JavaPlugin plugin;

    /**
     * Exact, case-insensitive lookup among names that have sent a line; real Bukkit also matches
     * an online player by name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static CommandSender getConsoleSender() {
        return new Sender("CONSOLE");
    }

    public static void main(String[] args) throws Exception {
        start(args);
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(Bukkit::run);
    }

    public static void start(String... args) throws Exception {
        ops = Arrays.asList(args).subList(1, args.length);
        URL[] jar = {new File(args[0]).toURI().toURL()};
        ClassLoader loader = new URLClassLoader(jar, Bukkit.class.getClassLoader());
        Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void run(String line) {
        String[] words = line.trim().split(" +");
        if (words.length > 1) {
            Player player = players.computeIfAbsent(words[0].toLowerCase(), key -> new Sender(words[0]));
            Command command = plugin.getCommand(words[1]);
            if (command != null && !command.execute(player, words[1], Arrays.copyOfRange(words, 2, words.length))) {
                player.sendMessage("/" + words[1]);
            }
        }
    }

    private record Sender(String name) implements Player {
        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }

        /**
         * Ignores the permission name and grants everything to the names passed after the jar,
         * unlike Bukkit's per-permission checks.
         */
        public boolean hasPermission(String permission) {
            return ops.contains(name);
        }

        public void setHealth(double health) {
            sendMessage("health " + health);
        }

        public void setFoodLevel(int value) {
            sendMessage("food level " + value);
        }

        public Location getLocation() {
            return new Location();
        }

        public void playSound(Location location, Sound sound, float volume, float pitch) {
            sendMessage("sound " + sound);
        }
    }
}
