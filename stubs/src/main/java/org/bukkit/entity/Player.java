// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Declares only four methods, unlike Bukkit's Player, which has many more.
 */
public interface Player extends CommandSender {
    void setHealth(double health);

    void setFoodLevel(int value);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
