// Stands in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Only ints and longs here, unlike Minecraft.
 */
public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    public void putLong(String key, long value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public long getLong(String key) { return values.getOrDefault(key, 0).longValue(); }
    public int getInt(String key) { return values.getOrDefault(key, 0).intValue(); }
}
