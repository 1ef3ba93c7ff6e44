// Stands in for NeoForge 21.1.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;

public abstract class LivingEntity {
    /**
     * Serializers get an empty placeholder lookup, not the game's registries.
     */
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.factory.get()); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void copyAttachmentsOnDeath(LivingEntity old) {
        old.attachments.forEach((type, data) -> {
            if (!type.copyOnDeath) return;
            INBTSerializable copy = (INBTSerializable) type.factory.get();
            copy.deserializeNBT(REGISTRIES, ((INBTSerializable) data).serializeNBT(REGISTRIES));
            attachments.put(type, copy);
        });
    }
}
