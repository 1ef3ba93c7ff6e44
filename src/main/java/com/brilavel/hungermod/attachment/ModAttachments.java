/*
 * Registers one attachment type for hunger state, created through the no-argument constructor,
 * saved and loaded through its NBT methods, and copied to the new player on death. register must
 * be given the mod event bus so the deferred entry resolves before HUNGER_DATA is read.
 */
package com.brilavel.hungermod.attachment;

import com.brilavel.hungermod.BrilavelHungerMod;
import com.brilavel.hungermod.data.HungerData;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {
    private static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BrilavelHungerMod.MODID);

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<HungerData>> HUNGER_DATA =
            ATTACHMENTS.register(
                    "hunger_data",
                    () -> AttachmentType.serializable(HungerData::new)
                            .copyOnDeath()
                            .build()
            );

    /**
     * Hooks the deferred register onto the bus so the hunger_data entry is created during
     * registration.
     */
    public static void register(IEventBus modEventBus) {
        ATTACHMENTS.register(modEventBus);
    }
}
