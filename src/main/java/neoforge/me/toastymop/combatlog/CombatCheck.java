/*
 * Decides after a hit whether players enter combat. CheckCombat inspects the damaged entity and
 * its last attacker, then a setCombat overload stamps a tag time through TagData. When
 * disablePearl is set, setCombat also puts ender pearls on cooldown for the combat length, with
 * every rule read from CombatConfig.Config.
 */
package neoforge.me.toastymop.combatlog;

import neoforge.me.toastymop.combatlog.util.IEntityDataSaver;
import neoforge.me.toastymop.combatlog.util.TagData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class CombatCheck {

    public static void CheckCombat(Entity entity) {
        // The cast assumes only LivingEntity instances arrive, as the hurt mixin passes itself.
        LivingEntity livingEntity = (LivingEntity) entity;
        if (livingEntity instanceof Player) {
            LivingEntity lastHurtByMob = livingEntity.getLastHurtByMob();
            // Both players are tagged only if both are in survival; otherwise the hit falls
            // through to the single-player rules below.
            if (lastHurtByMob instanceof Player && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival() && ((ServerPlayer) lastHurtByMob).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity, (Player) lastHurtByMob);
            }
            else if (CombatConfig.Config.allDamage && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity);
            }
            else if (CombatConfig.Config.mobDamage && lastHurtByMob instanceof LivingEntity && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity);
            }
        }
    }

    public static void setCombat(Player player, Player attacker) {
        TagData.setTagTime((IEntityDataSaver) player);
        TagData.setTagTime((IEntityDataSaver) attacker);
        if (CombatConfig.Config.disablePearl) {
            // combatTime is multiplied by 20 ticks per second, so a combatTime of 15 gives a
            // 300-tick cooldown.
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
            attacker.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
        }
    }

    public static void setCombat(Player player) {
        TagData.setTagTime((IEntityDataSaver) player);
        if (CombatConfig.Config.disablePearl) {
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
        }
    }
}
