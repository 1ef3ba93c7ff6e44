// Stands in for Minecraft 1.21.1.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;

public class DataComponents {
    /**
     * Not registered here.
     */
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
}
