/*
 * Exposes an entity's CompoundTag, and CombatCheck casts players to this type when calling
 * TagData.
 */
package neoforge.me.toastymop.combatlog.util;

import net.minecraft.nbt.CompoundTag;

public interface IEntityDataSaver {

    CompoundTag getPersistentData();

}
