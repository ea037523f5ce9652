/*
 * Hooks LivingEntity.hurt so that, once the method body has run, the neoforge
 * CombatCheck.CheckCombat decides whether the damaged entity and its attacker get combat tagged.
 * The class extends Entity only so that it can compile against Entity members, and its injected
 * method is the only part that runs.
 */
package neoforge.me.toastymop.combatlog.mixin;

import neoforge.me.toastymop.combatlog.CombatCheck;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class EntityDamageMixin extends Entity {

    /**
     * Needed only so the subclass compiles, as Entity requires these arguments.
     */
    public EntityDamageMixin(EntityType<?> type, Level world) {
        super(type, world);
    }

    @Shadow
    public abstract boolean hurt(DamageSource source, float amount);

    /**
     * TAIL runs the check before hurt's final return, so CheckCombat reads the entity after hurt's
     * updates, while earlier returns bypass it.
     */
    @Inject(method = "hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z", at = @At("TAIL"))
    protected void injectCheckMethod(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        CombatCheck.CheckCombat(this);
    }
}
