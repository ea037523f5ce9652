/*
 * Holds shared constants: the mod id used by the Mod annotation and a logger name.
 */
package neoforge.me.toastymop.combatlog;

public class CombatLog {
    public static final String MOD_ID = "combatlog";

    public static final String LOGGER = "CombatLog";

}
