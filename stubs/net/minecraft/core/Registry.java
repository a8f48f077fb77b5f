/* Stand-in for the game's registry: entries by name, and names by entry. */
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();
    private final ResourceLocation defaultName;

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultName) { this.key = key; this.defaultName = defaultName; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * The game freezes its built-in registries after startup and then refuses new entries; this
     * stub accepts registration at any time.
     */
    public <V extends T> V register(ResourceLocation name, V value) {
        if (byName.containsKey(name)) throw new IllegalStateException("Duplicate registration " + name);
        byName.put(name, value);
        byValue.put(value, name);
        return value;
    }
    public T get(ResourceLocation name) { return byName.getOrDefault(name, byName.get(defaultName)); }
    public ResourceLocation getKey(T value) { return byValue.getOrDefault(value, defaultName); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return byName.entrySet(); }
}
