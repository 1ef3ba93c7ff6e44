// Stands in for Minecraft 1.21.1.
package net.minecraft.world.level;

/**
 * Holds only day time.
 */
public class Level {
    private long dayTime;

    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
}
