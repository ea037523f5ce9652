// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    /**
     * Minecraft's Player needs a level and profile.
     */
    public Player() {
        super(null, null);
    }

    public ItemCooldowns getCooldowns() { return cooldowns; }
}
