// Stands in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(factory);
        entries.add(holder);
        return holder;
    }

    /**
     * Binds all entries at once, not on NeoForge's registration event.
     */
    public void register(IEventBus modEventBus) { entries.forEach(DeferredHolder::bind); }
}
