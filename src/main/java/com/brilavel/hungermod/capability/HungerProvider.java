/*
 * Attaches one HungerData to a capability holder and saves it as NBT. getCapability hands out the
 * shared instance only for HungerCapability.CAP, and serializeNBT/deserializeNBT copy its four
 * fields under fixed keys, passing loaded values through the clamping setters.
 */
package com.brilavel.hungermod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class HungerProvider implements ICapabilitySerializable<CompoundTag> {

    public static final ResourceLocation ID = new ResourceLocation("speakepiehungermod", "hunger_data");

    private final HungerData data = new HungerData();
    /**
     * One lazy wrapper serves the same data object to every matching capability request.
     */
    private final LazyOptional<HungerData> opt = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == HungerCapability.CAP) {
            return this.opt.cast();
        }
        // Any other capability gets an empty optional, whatever the side.
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putLong("timer", data.getTimer());
        tag.putInt("trackedFoodLevel", data.getTrackedFoodLevel());
        tag.putLong("lastDayTime", data.getLastDayTime());
        tag.putLong("drainTickCounter", data.getDrainTickCounter());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Missing keys read as 0, so a tag without lastDayTime loads 0 rather than the -1 default.
        data.setTimer(tag.getLong("timer"));
        data.setTrackedFoodLevel(tag.getInt("trackedFoodLevel"));
        data.setLastDayTime(tag.getLong("lastDayTime"));
        data.setDrainTickCounter(tag.getLong("drainTickCounter"));
    }
}
