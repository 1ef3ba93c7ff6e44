/*
 * Mod entry point whose constructor, called by the loader, hands the mod bus to ModAttachments,
 * registers a common config and subscribes three ModEvents handlers.
 */
package com.brilavel.hungermod;

import com.brilavel.hungermod.attachment.ModAttachments;
import com.brilavel.hungermod.events.ModEvents;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(BrilavelHungerMod.MODID)
public class BrilavelHungerMod {
    public static final String MODID = "speakepiehungermod";

    public BrilavelHungerMod(IEventBus modEventBus, ModContainer modContainer) {

        ModAttachments.register(modEventBus);

        // Register config
        modContainer.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);

        // These handlers go on the global game bus rather than the mod bus, and addListener infers
        // each event type from the method reference's parameter.
        NeoForge.EVENT_BUS.addListener(ModEvents::eat);
        NeoForge.EVENT_BUS.addListener(ModEvents::tick);
        NeoForge.EVENT_BUS.addListener(ModEvents::starve);
    }
}
