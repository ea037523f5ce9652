/*
 * Checks through the Forge entry point that one hit tags both attacker and victim, and that the
 * victim dies on leaving.
 */
package forge.me.toastymop.combatlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import forge.me.toastymop.combatlog.forge.CombatLogForge;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class CombatLogForgeTest {
    @Test
    void aHitTagsBothAndTheOneWhoLeavesDies() throws Exception {
        Files.createDirectories(Path.of("config"));
        // combatTime 20 gives the 400-tick pearl cooldown expected below, at 20 seconds of 20
        // ticks each. Unset keys keep their defaults, so disablePearl is true.
        Files.writeString(Path.of("config/combatlog.properties"), "combatTime=20");
        new CombatLogForge();
        ServerPlayer alice = new ServerPlayer();
        ServerPlayer bob = new ServerPlayer();
        bob.hurt(new DamageSource(alice), 1);
        assertEquals(400, alice.getCooldowns().get(Items.ENDER_PEARL));
        assertEquals(400, bob.getCooldowns().get(Items.ENDER_PEARL));
        bob.disconnect();
        assertFalse(bob.isAlive());
    }
}
