/* Stand-in for the registration library's builder: a name, callbacks, and a parent to return to. */
package com.tterrag.registrate.builders;

import java.util.*;
import java.util.function.*;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public abstract class AbstractBuilder<R, T extends R, P, S extends AbstractBuilder<R, T, P, S>> {
    protected final CreateRegistrate owner;
    protected final P parent;
    protected final String name;
    private final ResourceKey<? extends Registry<R>> registry;
    protected final List<Consumer<? super T>> callbacks = new ArrayList<>();
    private RegistryEntry<T> entry;

    protected AbstractBuilder(CreateRegistrate owner, P parent, String name, ResourceKey<? extends Registry<R>> registry) {
        this.owner = owner; this.parent = parent; this.name = name; this.registry = registry;
    }
    @SuppressWarnings("unchecked")
    protected S self() { return (S) this; }
    protected abstract RegistryEntry<T> createEntry();
    protected abstract T createEntryValue();
    public RegistryEntry<T> getEntry() { return entry == null ? entry = createEntry() : entry; }
    public S onRegister(Consumer<? super T> callback) { callbacks.add(callback); return self(); }
    public <R2> R2 transform(Function<S, R2> func) { return func.apply(self()); }
    public RegistryEntry<T> register() {
        owner.register(registry, getEntry(), this::createEntryValue, callbacks);
        return getEntry();
    }
    public P build() {
        register();
        return parent;
    }
}
