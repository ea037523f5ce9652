/*
 * Hooks ServerPlayer.disconnect at HEAD so that CombatDisconnect.OnPlayerDisconnect sees each
 * disconnecting server player before any of disconnect's own code runs.
 */
package forge.me.toastymop.combatlog.mixin;

import neoforge.me.toastymop.combatlog.CombatDisconnect;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class DisconnectMixin {
    @Inject(method = "disconnect()V", at = @At("HEAD"))
    private void injectDisconnectMethod(CallbackInfo ci) {
        // The cast goes through Object because the compiler types this as DisconnectMixin, while
        // at runtime it is the ServerPlayer.
        CombatDisconnect.OnPlayerDisconnect((ServerPlayer) (Object) this);
    }
}
