/*
 * Runs the plug-in end to end on the stub server. Before each test the config file is deleted and
 * console output is captured. The plug-in is then enabled from the classes directory, with Steve
 * as the only op. Each test feeds lines such as "Steve heal Alex" through run and checks the
 * printed messages, health and food changes, sounds and the saved config file.
 */
package eu.nordatix.heal;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class NordaTixTest {
    /**
     * This must be the file the stub JavaPlugin reads and writes, plugins/<plug-in
     * name>/config.yml. Deleting it in start makes each test begin from the defaults the plug-in
     * writes on enable.
     */
    private static final Path CONFIG = Path.of("plugins/Heal/config.yml");
    /**
     * Expected start of a chat line as the stub prints it: the receiving player's name in
     * brackets, then the plug-in's message prefix.
     */
    private static final String STEVE = "[Steve] §5Heal §8| §7";
    private static final String ALEX = "[Alex] §5Heal §8| §7";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.start("classes", "Steve");
    }

    /**
     * Clears the buffer first, so the result holds only what these lines printed and not the
     * enable output.
     */
    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            Bukkit.run(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void enableReadsConfigAndWritesMissingMessages() throws Exception {
        Files.writeString(CONFIG, "heal: §aGeheilt\n");
        Bukkit.start("classes", "Steve");
        assertThat(run("Steve heal"), containsString(STEVE + "§aGeheilt\n"));
        assertThat(Files.readString(CONFIG), containsString("\nfoot: §7Du wurdest §agefüttert\n"));
    }

    @Test
    public void heal() {
        String self = "[Steve] health 20.0\n[Steve] food level 20\n" + STEVE + "§7Du wurdest §ageheilt!\n";
        assertThat(run("Steve heal"), containsString(self));
        // Alex first sends a line that is not a command only so the stub registers him, because
        // getPlayer finds only names that have sent a line.
        String output = run("Alex hallo", "Steve heal Alex");
        assertThat(output, containsString("[Alex] health 20.0\n"));
        assertThat(output, containsString(STEVE + "§7Du hast den Spieler §aAlex geheilt!\n"));
        assertThat(output, containsString(ALEX + "§7Du wurdest §ageheilt!\n"));
    }

    @Test
    public void feed() {
        assertEquals("[Steve] food level 20\n" + STEVE + "§7Du wurdest §agefüttert\n[Steve] sound ENTITY_PLAYER_LEVELUP\n", run("Steve feed"));
        String output = run("Alex hallo", "Steve feed Alex");
        assertThat(output, containsString("[Alex] food level 20\n"));
        assertThat(output, containsString(STEVE + "§7der spieler §aAlex§7 wurde §agefüttert\n"));
        assertThat(output, containsString(ALEX + "§7Du wurdest §agefüttert\n"));
    }

    @Test
    public void reloadReadsChangedConfig() throws Exception {
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("§ageheilt", "§aneu geheilt"));
        assertThat(run("Steve heal-addon reload", "Steve heal"), containsString("§7Du wurdest §aneu geheilt!"));
    }

    @Test
    public void errorPaths() {
        // Notch never sent a line, so getPlayer gives null and nothing is printed.
        assertEquals("", run("Steve heal Notch"));
        assertEquals(STEVE + "§cVerwendung /Heal (Spielername)\n", run("Steve heal a b"));
        assertEquals(ALEX + "§cHierzu hast du keine Berechtigung!\n", run("Alex heal-addon reload"));
        String help = "§5Heal §8| §7§c/heal §8| §7Heilt dich oder jemand anderen\n";
        assertThat(run("Steve heal-addon x"), containsString(help));
        assertThat(run("Alex heal-addon"), containsString(help));
    }
}
