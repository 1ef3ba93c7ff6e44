// Stands in for Minecraft 1.21.1.
package net.minecraft.world.food;

public record FoodProperties(int nutrition) {}
