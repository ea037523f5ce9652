package forge.me.toastymop.combatlog;

import neoforge.me.toastymop.combatlog.CombatConfig;
import neoforge.me.toastymop.combatlog.util.IEntityDataSaver;
import neoforge.me.toastymop.combatlog.util.TagData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class CombatCheck {

    public static void CheckCombat(Entity entity) {
        LivingEntity livingEntity = (LivingEntity) entity;
        if (livingEntity instanceof Player) {
            // If the attacked player was last hurt by a player and both are in survival mode then tag them both.
            LivingEntity lastHurtByMob = livingEntity.getLastHurtByMob();
            // Both players must be in survival for a mutual tag, so a creative or spectator
            // attacker tags neither side here.
            if (lastHurtByMob instanceof Player && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival() && ((ServerPlayer) lastHurtByMob).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity, (Player) lastHurtByMob);
            }
            // Otherwise, if tag on all damage is enabled, tag only the attacked player.
            else if (CombatConfig.Config.allDamage && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity);
            }
            // Otherwise, if tag on mob attacks is enabled and a living entity hurt the player, tag only the attacked player.
            else if (CombatConfig.Config.mobDamage && lastHurtByMob instanceof LivingEntity && ((ServerPlayer) livingEntity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) livingEntity);
            }
        }
    }

    /**
     * Tags both players with a fresh tag time and, when pearls are disabled, gives each the same
     * ender pearl cooldown.
     */
    public static void setCombat(Player player, Player attacker) {
        TagData.setTagTime((IEntityDataSaver) player);
        TagData.setTagTime((IEntityDataSaver) attacker);
        if (CombatConfig.Config.disablePearl) {
            // combatTime is in seconds and cooldowns are in ticks at 20 per second, so 15 seconds
            // gives a 300 tick cooldown.
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
            attacker.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
        }
    }

    /**
     * Single-player form used when only the victim is tagged.
     */
    public static void setCombat(Player player) {
        TagData.setTagTime((IEntityDataSaver) player);
        if (CombatConfig.Config.disablePearl) {
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance().getItem(), (CombatConfig.Config.combatTime) * 20);
        }
    }
}
