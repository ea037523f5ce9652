package neoforge.me.toastymop.combatlog;

import java.nio.file.Path;

/**
 * Gives the server's config folder, config under the working directory, where NeoForge and Forge
 * keep it on a server.
 */
public class CombatExpectPlatform {
    public static Path getConfigDirectory() {
        return Path.of("config");
    }
}
