// Stands in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

/**
 * Types are strings here.
 */
public class DamageSource {
    private final String type;

    public DamageSource(String type) { this.type = type; }
    public boolean is(String damageType) { return type.equals(damageType); }
}
