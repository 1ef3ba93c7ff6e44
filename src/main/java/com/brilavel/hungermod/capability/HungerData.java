/*
 * Per-entity hunger state with clamping setters: a non-negative timer, a food level kept within
 * 0..20, a last seen day time and a drain counter.
 */
package com.brilavel.hungermod.capability;

public class HungerData {
    private long timer = 0L;
    private int trackedFoodLevel = 20;
    /**
     * Starts at -1 until resetTimeTracking or setLastDayTime stores a real value.
     */
    private long lastDayTime = -1L;
    private long drainTickCounter = 0L;

    public HungerData() {}

    public long getTimer() {
        return timer;
    }

    public void setTimer(long timer) {
        this.timer = Math.max(0L, timer);
    }

    public void addTimer(long extraTicks) {
        // Only positive amounts are added; zero or negative input leaves the timer unchanged.
        if (extraTicks > 0) this.timer += extraTicks;
    }

    public int getTrackedFoodLevel() {
        return trackedFoodLevel;
    }

    public void setTrackedFoodLevel(int trackedFoodLevel) {
        // Clamps into 0..20, so 25 becomes 20 and -3 becomes 0.
        this.trackedFoodLevel = Math.max(0, Math.min(20, trackedFoodLevel));
    }

    public long getLastDayTime() {
        return lastDayTime;
    }

    public void setLastDayTime(long lastDayTime) {
        this.lastDayTime = lastDayTime;
    }

    public long getDrainTickCounter() {
        return drainTickCounter;
    }

    public void setDrainTickCounter(long drainTickCounter) {
        this.drainTickCounter = Math.max(0L, drainTickCounter);
    }

    public void resetTimeTracking(long nowDayTime) {
        this.lastDayTime = nowDayTime;
        this.drainTickCounter = 0L;
    }
}
