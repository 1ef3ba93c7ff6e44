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
    private final LazyOptional<HungerData> opt = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == HungerCapability.CAP) {
            return this.opt.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_("timer", data.getTimer());
        tag.m_128405_("trackedFoodLevel", data.getTrackedFoodLevel());
        tag.m_128356_("lastDayTime", data.getLastDayTime());
        tag.m_128356_("drainTickCounter", data.getDrainTickCounter());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        data.setTimer(tag.m_128454_("timer"));
        data.setTrackedFoodLevel(tag.m_128451_("trackedFoodLevel"));
        data.setLastDayTime(tag.m_128454_("lastDayTime"));
        data.setDrainTickCounter(tag.m_128454_("drainTickCounter"));
    }
}
