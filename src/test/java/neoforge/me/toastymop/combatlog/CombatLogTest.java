/*
 * Drives the NeoForge entry point to check that the default config gets written, which hits tag
 * players and set the ender-pearl cooldown, and that leaving while tagged kills. start overwrites
 * the shared config file and constructs the mod, which reloads the settings from the defaults plus
 * that file. Players are instance fields, so JUnit gives each test fresh ones, while the file on
 * disk carries over between tests.
 */
package neoforge.me.toastymop.combatlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import neoforge.me.toastymop.combatlog.neoforge.CombatLogNeoForge;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class CombatLogTest {
    static final Path FILE = Path.of("config/combatlog.properties");
    ServerPlayer alice = new ServerPlayer();
    ServerPlayer bob = new ServerPlayer();

    static void start(String config) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, config);
        new CombatLogNeoForge();
    }

    static boolean tagged(ServerPlayer player) {
        // Any stored entry counts as a tag.
        return !player.getPersistentData().isEmpty();
    }

    @Test
    void theModWritesTheDefaultConfigWhenItIsMissing() throws Exception {
        Files.deleteIfExists(FILE);
        new CombatLogNeoForge();
        // store writes a date comment line first and may order keys freely, so the lines are
        // checked only for membership.
        assertTrue(Files.readAllLines(FILE).containsAll(List.of("combatTime=15", "allDamage=false", "mobDamage=false", "disablePearl=true")));
    }

    @Test
    void aHitBetweenSurvivalPlayersTagsBoth() throws Exception {
        // allDamage and mobDamage keep their false defaults.
        start("combatTime=10\ndisablePearl=false");
        alice.gameMode = new ServerPlayerGameMode(GameType.CREATIVE);
        bob.hurt(new DamageSource(alice), 1);
        // With the attacker in creative mode, the hit is expected to tag neither player.
        assertFalse(tagged(alice) || tagged(bob));

        alice.gameMode = new ServerPlayerGameMode(GameType.SURVIVAL);
        bob.hurt(new DamageSource(alice), 1);
        // With both players in survival, both are tagged, yet disablePearl=false leaves every
        // cooldown unset.
        assertTrue(tagged(alice) && tagged(bob) && bob.getCooldowns().isEmpty());

        // Reloading resets disablePearl to its default true. 10 seconds at 20 ticks a second gives
        // the 200 ticks below.
        start("combatTime=10");
        bob.hurt(new DamageSource(alice), 1);
        assertEquals(200, alice.getCooldowns().get(Items.ENDER_PEARL));
        assertEquals(200, bob.getCooldowns().get(Items.ENDER_PEARL));
    }

    @Test
    void allDamageTagsOnAnyDamageAndMobDamageOnAMobsHit() throws Exception {
        // All defaults apply, so a hit with no source entity and a mob's hit must both leave alice
        // untagged.
        start("");
        alice.hurt(new DamageSource(null), 1);
        alice.hurt(new DamageSource(new LivingEntity(null, null)), 1);
        assertFalse(tagged(alice));

        start("allDamage=true");
        alice.hurt(new DamageSource(null), 1);
        // This reload turns allDamage back off, so a sourceless hit must not tag bob when only
        // mobDamage is on.
        start("mobDamage=true");
        bob.hurt(new DamageSource(null), 1);
        assertFalse(tagged(bob));
        bob.hurt(new DamageSource(new LivingEntity(null, null)), 1);
        // alice keeps her earlier tag, because reloading the config never clears persistent data.
        assertTrue(tagged(alice) && tagged(bob));
    }

    @Test
    void aPlayerWhoLeavesWhileTaggedDies() throws Exception {
        start("combatTime=15");
        ServerPlayer carol = new ServerPlayer();
        bob.hurt(new DamageSource(alice), 1);
        // alice struck the blow, so she was tagged as well and dies on leaving.
        alice.disconnect();
        // carol was never tagged, so her tag time reads 0 and she survives.
        carol.disconnect();
        assertFalse(alice.isAlive());
        assertTrue(carol.isAlive());

        // Backdating the tag by 15,000 ms makes the elapsed time at least 15,000, which fails the
        // strict check, so bob lives.
        bob.getPersistentData().putLong("combatlog.tagTime", System.currentTimeMillis() - 15_000);
        bob.disconnect();
        assertTrue(bob.isAlive());
    }
}
