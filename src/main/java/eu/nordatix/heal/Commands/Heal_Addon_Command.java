/*
 * Handles the heal-addon command for players: with exactly one argument and the config.reload
 * permission, "reload" re-reads the config file and refreshes the MessageApi strings, while any
 * other single argument prints a help list. Without the permission it sends a refusal. Other
 * argument counts print the help list with no permission check, and non-player senders get no
 * reply.
 */
package eu.nordatix.heal.Commands;

import eu.nordatix.heal.MessageApi;
import eu.nordatix.heal.NordaTix;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_Addon_Command implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender Sender, Command command, String label, String[] args) {

        // Console and command-block senders fall through with no message, yet true is still
        // returned.
        if (Sender instanceof Player) {
            Player p = (Player) Sender;

            if (args.length == 1) {
                if (p.hasPermission("config.reload")) {
                    if (args[0].equalsIgnoreCase("reload")) {
                        NordaTix.instance.reloadConfig();
                        // reloadConfig only re-reads the file, so loadConfig must follow for the
                        // static message fields to pick up the new values.
                        NordaTix.loadConfig();

                        p.sendMessage(MessageApi.prefix + "§7Die Config wurde neu geladen");
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10, 10);
                    } else {
                        p.sendMessage(MessageApi.prefix + "§c/Heal-addon reload §8| §7Reloaded die Config des Plugins");
                        p.sendMessage(MessageApi.prefix + "§c/heal §8| §7Heilt dich oder jemand anderen");
                        p.sendMessage(MessageApi.prefix + "§c/feed §8| §7Füttert dich oder jemand anderes");
                    }
                } else {
                    p.sendMessage(MessageApi.prefix + "§cHierzu hast du keine Berechtigung!");
                }
            } else {
                p.sendMessage(MessageApi.prefix + "§c/heal-Addon reload §8| §7Reloaded die Config des Plugins");
                p.sendMessage(MessageApi.prefix + "§c/heal §8| §7Heilt dich oder jemand anderen");
                p.sendMessage(MessageApi.prefix + "§c/feed §8| §7Füttert dich oder jemand anderes");
            }
        }


        return true;

    }
}
