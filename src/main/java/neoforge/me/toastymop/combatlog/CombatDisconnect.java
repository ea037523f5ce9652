/*
 * Kills a player who disconnects while still combat-tagged.
 */
package neoforge.me.toastymop.combatlog;

import neoforge.me.toastymop.combatlog.util.IEntityDataSaver;
import neoforge.me.toastymop.combatlog.util.TagData;

import net.minecraft.server.level.ServerPlayer;

public class CombatDisconnect {
    public static void OnPlayerDisconnect(ServerPlayer player) {
        // The comparison is strict: with combatTime 15, leaving exactly 15,000 ms after the tag
        // spares the player. A player never tagged reads 0 and survives.
        if (System.currentTimeMillis() - TagData.getTagTime((IEntityDataSaver) player) < CombatConfig.Config.combatTime * 1000L) {
            player.kill();
        }
    }
}
