/* Stand-in for the loader's deferred register: entries made when their registry's event fires. */
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String modId;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modId) { this.registry = registry; this.modId = modId; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modId) { return new DeferredRegister<>(registry, modId); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(registry, ResourceLocation.fromNamespaceAndPath(modId, name)));
        // A repeated name is kept twice; NeoForge throws for it.
        entries.put(holder, factory);
        return holder;
    }
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        // A second call adds another listener; NeoForge throws.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, factory) ->
                event.register(registry, holder.getKey().location(), () -> ((DeferredHolder<T, T>) holder).value = factory.get())));
    }
}
