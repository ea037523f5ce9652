/*
 * Gives Minecraft's Entity the IEntityDataSaver interface without adding members, so a
 * ServerPlayer can be cast to it.
 */
package forge.me.toastymop.combatlog.mixin;

import neoforge.me.toastymop.combatlog.util.IEntityDataSaver;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Entity.class)
public abstract class EntityDataSaverMixin implements IEntityDataSaver {
}
