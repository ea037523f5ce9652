// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;
    private LivingEntity lastHurtByMob;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Always succeeds at full damage, unlike Minecraft's, which honours invulnerability and
     * armour.
     */
    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        if (source.entity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        return true;
    }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public void kill() { health = 0; }

    public float getHealth() { return health; }

    public boolean isAlive() { return health > 0; }
}
