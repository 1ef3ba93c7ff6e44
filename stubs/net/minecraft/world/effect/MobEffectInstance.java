// Stands in for Minecraft 1.21.1.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final boolean ambient;

    /**
     * Amplifier, visible and showIcon are dropped, unlike Minecraft.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.ambient = ambient;
    }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public boolean isAmbient() { return ambient; }
    public boolean tick() { return --duration > 0; }
}
