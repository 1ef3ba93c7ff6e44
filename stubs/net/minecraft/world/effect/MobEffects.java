// Stands in for Minecraft 1.21.1.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect();
}
