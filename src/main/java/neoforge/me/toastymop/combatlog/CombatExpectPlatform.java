package neoforge.me.toastymop.combatlog;

import java.nio.file.Path;

/**
 * Stub that throws if it is ever reached without a loader-specific replacement for
 * getConfigDirectory.
 */
public class CombatExpectPlatform {
    public static Path getConfigDirectory() {
        throw new AssertionError();
    }
}
