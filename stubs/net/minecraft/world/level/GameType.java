// Stands in for Minecraft 1.21.1.
package net.minecraft.world.level;

/**
 * No ADVENTURE, unlike Minecraft.
 */
public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
