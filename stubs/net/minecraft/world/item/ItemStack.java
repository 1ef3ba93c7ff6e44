// Stands in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

/**
 * Components only; no item or count.
 */
public class ItemStack {
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
}
