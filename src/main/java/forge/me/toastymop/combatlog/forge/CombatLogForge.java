/*
 * Loads the combat settings when the mod class is constructed and keeps the returned properties in
 * CombatConfig.CONFIG.
 */
package forge.me.toastymop.combatlog.forge;

import neoforge.me.toastymop.combatlog.CombatConfig;
import neoforge.me.toastymop.combatlog.CombatLog;

import net.minecraftforge.fml.common.Mod;

@Mod(CombatLog.MOD_ID)
public class CombatLogForge {
    public CombatLogForge() {
        CombatConfig.CONFIG = CombatConfig.load();
    }
}
