/*
 * Reads combat settings from combatlog.properties in the platform's config directory, and writes
 * the defaults there when the file is absent. load seeds four defaults, lets keys in the file
 * override them, and parses the result into Config's static fields, which CombatDisconnect reads.
 * Until the first call those fields hold Java's zero values, 0 and false. Each call starts again
 * from the defaults, so a key dropped from the file reverts to its default.
 */
package neoforge.me.toastymop.combatlog;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class CombatConfig {
    public static Properties CONFIG;

    public static class Config {
        /**
         * Seconds: CombatDisconnect multiplies it by 1000 to compare it with milliseconds.
         */
        public static int combatTime;
        public static boolean allDamage;
        public static boolean mobDamage;
        public static boolean disablePearl;
    }

    public static Properties load() {
        Properties properties = new Properties();
        properties.setProperty("combatTime", "15");
        properties.setProperty("allDamage", "false");
        properties.setProperty("mobDamage", "false");
        properties.setProperty("disablePearl", "true");
        Path file = CombatExpectPlatform.getConfigDirectory().resolve("combatlog.properties");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    properties.load(reader);
                }
            } else {
                // An existing file is never rewritten, so any key it lacks keeps its default only
                // in memory.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    properties.store(writer, null);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // parseInt throws on text such as "ten", while parseBoolean gives false for anything but
        // "true" in any letter case.
        Config.combatTime = Integer.parseInt(properties.getProperty("combatTime"));
        Config.allDamage = Boolean.parseBoolean(properties.getProperty("allDamage"));
        Config.mobDamage = Boolean.parseBoolean(properties.getProperty("mobDamage"));
        Config.disablePearl = Boolean.parseBoolean(properties.getProperty("disablePearl"));
        return properties;
    }
}
