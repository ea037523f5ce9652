/*
 * NeoForge constructs this Mod-annotated class when loading the mod, and the constructor reads the
 * combat config into CombatConfig.CONFIG.
 */
package neoforge.me.toastymop.combatlog.neoforge;

import neoforge.me.toastymop.combatlog.CombatConfig;
import neoforge.me.toastymop.combatlog.CombatLog;

import net.neoforged.fml.common.Mod;

@Mod(CombatLog.MOD_ID)
public class CombatLogNeoForge {
    public CombatLogNeoForge() {
        CombatConfig.CONFIG = CombatConfig.load();
    }
}
