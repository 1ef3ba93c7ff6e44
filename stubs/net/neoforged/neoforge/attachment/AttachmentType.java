// Stands in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public class AttachmentType<T> {
    public final Supplier<T> factory;
    public boolean copyOnDeath;

    private AttachmentType(Supplier<T> factory) { this.factory = factory; }
    /**
     * Gives the type itself, not NeoForge's separate builder.
     */
    public static <S extends INBTSerializable<?>> AttachmentType<S> serializable(Supplier<S> factory) { return new AttachmentType<>(factory); }
    public AttachmentType<T> copyOnDeath() { copyOnDeath = true; return this; }
    public AttachmentType<T> build() { return this; }
}
