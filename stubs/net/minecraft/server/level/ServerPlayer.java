// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public ServerPlayerGameMode gameMode = new ServerPlayerGameMode(GameType.SURVIVAL);

    /**
     * Empty here, while Minecraft's marks the player disconnected.
     */
    public void disconnect() {
    }
}
