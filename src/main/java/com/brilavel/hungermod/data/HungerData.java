/*
 * Holds per-player hunger bookkeeping: a countdown of ticks during which no drain happens, the
 * last food level recorded, the last world day-time seen, and the ticks gathered toward the next
 * point of drain. Setters clamp values so the timer and counter never go negative and the food
 * level stays within 0 to 20, and loading goes through those same setters.
 */
package com.brilavel.hungermod.data;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class HungerData implements INBTSerializable<CompoundTag> {
    private long timer = 0;
    private int trackedFoodLevel = 20;
    /**
     * A value of -1 means no time has been recorded yet; the tick handler treats any negative
     * value as uninitialized.
     */
    private long lastDayTime = -1;
    private long drainTickCounter = 0;

    public long getTimer() { return timer; }
    public void setTimer(long v) { this.timer = Math.max(0, v); }
    /**
     * Zero or negative amounts are ignored, so this call can only increase the timer.
     */
    public void addTimer(long v) { if (v > 0) this.timer += v; }

    public int getTrackedFoodLevel() { return trackedFoodLevel; }
    public void setTrackedFoodLevel(int v) { this.trackedFoodLevel = Math.max(0, Math.min(20, v)); }

    public long getLastDayTime() { return lastDayTime; }
    public void setLastDayTime(long v) { this.lastDayTime = v; }

    public long getDrainTickCounter() { return drainTickCounter; }
    public void setDrainTickCounter(long v) { this.drainTickCounter = Math.max(0, v); }

    /**
     * Restarts elapsed-time measurement from the given time and discards any partial progress
     * toward the next drained point.
     */
    public void resetTimeTracking(long nowDayTime) {
        this.lastDayTime = nowDayTime;
        this.drainTickCounter = 0;
    }

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        tag.putLong("timer", timer);
        tag.putInt("trackedFoodLevel", trackedFoodLevel);
        tag.putLong("lastDayTime", lastDayTime);
        tag.putLong("drainTickCounter", drainTickCounter);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        setTimer(tag.getLong("timer"));
        setTrackedFoodLevel(tag.getInt("trackedFoodLevel"));
        // The last day-time is not clamped, so a stored -1 survives a reload and still marks the
        // data as uninitialized.
        setLastDayTime(tag.getLong("lastDayTime"));
        setDrainTickCounter(tag.getLong("drainTickCounter"));
    }
}
