/* Stand-in for the game's saved-data storage: data by name, saved to a tag and loaded from one. */
package net.minecraft.world.level.storage;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final HolderLookup.Provider registries;
    private CompoundTag saved = new CompoundTag();

    public DimensionDataStorage(HolderLookup.Provider registries) { this.registries = registries; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.contains(n) ? factory.deserializer().apply(saved.getCompound(n), registries) : factory.constructor().get());
    }
    /** Writes every dirty data to the storage's tag, as the game does on saving the level. */
    public CompoundTag save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) saved.put(name, data.save(new CompoundTag(), registries));
            data.setDirty(false);
        });
        return saved;
    }
    public void load(CompoundTag tag) { saved = tag; cache.clear(); }
}
