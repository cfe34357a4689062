/*
 * Heals the sending player, or a named online player, by setting health and food to 20 and
 * announcing it with a message and a level-up sound. The message texts come from MessageApi
 * fields, which the config may override.
 */
package eu.nordatix.heal.Commands;

import eu.nordatix.heal.MessageApi;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_Command implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender Sender, Command command, String label, String[] args) {


        if (Sender instanceof Player) {
            Player p = (Player) Sender;


            if (args.length == 0) {
                p.setHealth(20);
                p.setFoodLevel(20);

                p.sendMessage(MessageApi.prefix + MessageApi.heal);
                p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10,10);


            } else if (args.length == 1) {
                // Bukkit.getPlayer looks up online players by name, so an offline or unknown name
                // leaves the sender with no reply at all.
                if (Bukkit.getPlayer(args[0]) != null) {
                    Player target = Bukkit.getPlayer(args[0]);
                    target.setFoodLevel(20);
                    target.setHealth(20);


                    // The %Spieler% placeholder is replaced with the target's name, so for a
                    // target named Alex the sender sees "...den Spieler §aAlex geheilt!".
                    p.sendMessage(MessageApi.prefix + MessageApi.heal_other.replace("%Spieler%",target.getName()));
                    p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10,10);

                    target.sendMessage(MessageApi.prefix + MessageApi.heal);
                    target.playSound(target.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10,10);

                }
            } else {






                // Reached with two or more arguments; no player is healed in this case.
                p.sendMessage(MessageApi.prefix + "§cVerwendung /Heal (Spielername)");
            }
        }




        return true;
    }
}
