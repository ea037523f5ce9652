// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.TreeMap;

/**
 * Holds only longs, unlike Minecraft's.
 */
public class CompoundTag extends TreeMap<String, Long> {
    public void putLong(String key, long value) { put(key, value); }

    public long getLong(String key) { return getOrDefault(key, 0L); }
}
