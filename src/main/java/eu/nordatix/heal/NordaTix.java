/*
 * Plugin entry point: on enable it stores itself in a static field and registers the three command
 * executors. It then syncs each message key between the config and MessageApi, writing the field
 * value for a missing key and copying a present key into its field, and saves the file. loadConfig
 * repeats that sync with literal defaults and is also called by the reload command.
 */
package eu.nordatix.heal;

import eu.nordatix.heal.Commands.Feed_Command;
import eu.nordatix.heal.Commands.Heal_Addon_Command;
import eu.nordatix.heal.Commands.Heal_Command;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class NordaTix extends JavaPlugin {

    /**
     * Must be set before loadConfig runs, since loadConfig reads the config through it.
     */
    public static NordaTix instance;

    @Override
    public void onEnable() {

        instance = this;
        FileConfiguration config = instance.getConfig();

        Bukkit.getConsoleSender().sendMessage("Data-Addon Starded");

        registerCommands();

        // Missing keys get the current field values, while existing keys overwrite the fields, so
        // a key edited in the config file wins.
        if (!config.contains("prefix")) {
            config.set("prefix", MessageApi.prefix);
        } else {
            MessageApi.prefix = config.get("prefix").toString();
        }
        if (!config.contains("no_command")) {
            config.set("no_command", MessageApi.no_command);
        } else {
            MessageApi.no_command = config.get("no_command").toString();
        }
        if (!config.contains("heal")) {
            config.set("heal", MessageApi.heal);
        } else {
            MessageApi.heal = config.get("heal").toString();
        }
        if (!config.contains("heal_other")) {
            config.set("heal_other", MessageApi.heal_other);
        } else {
            MessageApi.heal_other = config.get("heal_other").toString();
        }
        if (!config.contains("foot")) {
            config.set("foot", MessageApi.foot);
        } else {
            MessageApi.foot = config.get("foot").toString();
        }
        if (!config.contains("foot_other")) {
            config.set("foot_other", MessageApi.foot_other);
        } else {
            MessageApi.foot_other = config.get("foot_other").toString();
        }

        // Every key exists by now, so this call only re-copies config values into the fields.
        loadConfig();


        // Writes any keys added above to the config file on disk.
        saveConfig();
    }

    /**
     * Inserts fixed literal defaults for missing keys and does not save; an inserted default
     * leaves its MessageApi field at its previous value.
     */
    public static void loadConfig() {
        FileConfiguration config = instance.getConfig();

        if (!config.contains("prefix")) {
            config.set("prefix", "§5Fly §8| §7");
        } else {
            MessageApi.prefix = config.get("prefix").toString();
        }

        if (!config.contains("no_command")) {
            config.set("no_command", "§4Dieser Befehl existiert nicht!");
        } else {
            MessageApi.no_command = config.get("no_command").toString();
        }

        if (!config.contains("foot")) {
            config.set("foot", "§7Du wurdest §agefüttert");
        } else {
            MessageApi.foot = config.get("foot").toString();
        }

        if (!config.contains("foot_other")) {
            config.set("foot_other", "§7der spieler §a%Spieler%§7 wurde §agefüttert");
        } else {
            MessageApi.foot_other = config.get("foot_other").toString();
        }

        if (!config.contains("heal")) {
            config.set("heal", "§7Du wurdest §ageheilt!");
        } else {
            MessageApi.heal = config.get("heal").toString();
        }

        if (!config.contains("heal_other")) {
            config.set("heal_other", "§7Du hast den Spieler §a%Spieler% geheilt!");
        } else {
            MessageApi.heal_other = config.get("heal_other").toString();
        }

    }

    /**
     * getCommand returns null for a name not declared in plugin.yml.
     */
    public void registerCommands() {
        getCommand("Heal").setExecutor(new Heal_Command());
        getCommand("heal-addon").setExecutor(new Heal_Addon_Command());
        getCommand("feed").setExecutor(new Feed_Command());

    }
}
