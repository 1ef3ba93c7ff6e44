/*
 * Holds the Forge capability handle for HungerData, found by type token; CAP stays null until
 * register() runs.
 */
package com.brilavel.hungermod.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class HungerCapability {
    public static Capability<HungerData> CAP = null;

    public static void register() {
        CAP = CapabilityManager.get(new CapabilityToken<HungerData>() {});
    }
}
