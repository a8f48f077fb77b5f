/* Stand-in for the registration library's entry: a name now, the object once registered. */
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    public RegistryEntry(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    public void set(T value) { this.value = value; }
    @Override public T get() { return java.util.Objects.requireNonNull(value, () -> "Registry object not present: " + id); }
}
