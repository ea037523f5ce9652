/*
 * Records and reads the time of a player's last combat tag, in epoch milliseconds, under one key
 * of the entity's persistent data.
 */
package neoforge.me.toastymop.combatlog.util;

public class TagData {
    private static final String TAG_TIME = "combatlog.tagTime";

    public static void setTagTime(IEntityDataSaver player) {
        player.getPersistentData().putLong(TAG_TIME, System.currentTimeMillis());
    }

    // 0 when never tagged.
    public static long getTagTime(IEntityDataSaver player) {
        return player.getPersistentData().getLong(TAG_TIME);
    }
}
