/*
 * Hooks LivingEntity.hurt so that the forge package's CombatCheck.CheckCombat runs on the damaged
 * entity once hurt has done its work, which decides whether that entity and its attacker are
 * combat tagged. The class extends Entity only so that it compiles against Entity's members; the
 * injected method is what actually runs.
 */
package forge.me.toastymop.combatlog.mixin;

import forge.me.toastymop.combatlog.CombatCheck;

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
     * Needed only for compilation, since Entity has no no-argument constructor.
     */
    public EntityDamageMixin(EntityType<?> type, Level world) {
        super(type, world);
    }

    @Shadow
    public abstract boolean hurt(DamageSource source, float amount);

    /**
     * TAIL places the call before hurt's last return, so CheckCombat reads the entity after hurt
     * has updated it; paths that return earlier skip the check.
     */
    @Inject(method = "hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z", at = @At("TAIL"))
    protected void injectCheckMethod(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        CombatCheck.CheckCombat(this);
    }
}
