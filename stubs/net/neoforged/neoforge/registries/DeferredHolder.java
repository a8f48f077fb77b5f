/* Stand-in for the loader's deferred holder: a name now, the registered object after registration. */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    T value;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public ResourceKey<R> getKey() { return key; }
    @Override public T get() { return java.util.Objects.requireNonNull(value, () -> "Registry object not present: " + key.location()); }
}
