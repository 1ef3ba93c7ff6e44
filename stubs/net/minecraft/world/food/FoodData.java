// Stands in for Minecraft 1.21.1.
package net.minecraft.world.food;

/**
 * No saturation, exhaustion or ticking.
 */
public class FoodData {
    private int foodLevel = 20;

    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
