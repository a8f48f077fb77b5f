/*
 * The level's saved data behind the otherside tanks: one fluid per network key, up to the capacity that
 * OthersideTank reports, marked dirty on every real change.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Each network key maps to one stack that is never empty: drain removes a key once it is emptied
 * and load skips empty fluids, so getFluid's EMPTY default is how an unused network reads.
 */
public class OthersideTanksData extends SavedData {
    /**
     * Holds per network, in the same units as FluidStack amounts; a fill of 20000 into an empty
     * network is cut to 16000.
     */
    public static final int CAPACITY = 16000;
    private static final String NAME = "create_resonant_synthesis_otherside_tanks";

    private final Map<NetworkKey, FluidStack> fluids = new HashMap<>();

    public static OthersideTanksData get(ServerLevel level) {
        // Reads the saved copy through load when the storage has one under NAME, and otherwise
        // starts from the empty constructor; the factory's third argument, the data-fix type, is
        // null.
        return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(OthersideTanksData::new, OthersideTanksData::load, null), NAME);
    }

    public FluidStack getFluid(NetworkKey key) {
        return fluids.getOrDefault(key, FluidStack.EMPTY);
    }

    public int fill(NetworkKey key, FluidStack resource, boolean simulate) {
        if (resource.isEmpty()) return 0;
        FluidStack stored = getFluid(key);
        // A network holds a single fluid, so a different one is refused outright.
        if (!stored.isEmpty() && !FluidStack.isSameFluidSameComponents(stored, resource)) return 0;
        // The room left bounds the fill: with 15000 stored, a 1000 offer gives min(1000, 1000) =
        // 1000, and with 16000 stored it gives 0, so nothing is written or dirtied.
        int filled = Math.min(CAPACITY - stored.getAmount(), resource.getAmount());
        if (filled > 0 && !simulate) {
            // Copying from the offered resource is sound because the check above already made it
            // the same fluid and components as the stored one.
            fluids.put(key, resource.copyWithAmount(stored.getAmount() + filled));
            setDirty();
        }
        return filled;
    }

    public FluidStack drain(NetworkKey key, int maxDrain, boolean simulate) {
        FluidStack stored = getFluid(key);
        // Drain takes by amount and ignores which fluid is asked for; an empty network or a
        // maxDrain of zero or less gives drained <= 0 and returns EMPTY without touching the map.
        int drained = Math.min(stored.getAmount(), maxDrain);
        if (drained <= 0) return FluidStack.EMPTY;
        if (!simulate) {
            // A network that is drained dry loses its entry, so its next fill may be any fluid.
            if (drained == stored.getAmount()) fluids.remove(key);
            else fluids.put(key, stored.copyWithAmount(stored.getAmount() - drained));
            setDirty();
        }
        return stored.copyWithAmount(drained);
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Each network is saved under its index, with its key and its fluid.
        fluids.forEach((key, fluid) -> {
            CompoundTag entry = new CompoundTag();
            entry.put("key", key.save());
            entry.put("fluid", fluid.saveOptional(registries));
            // The index is the tag's key count before this put, so entries written into a fresh
            // tag are named 0, 1, 2 in the map's order.
            tag.put(String.valueOf(tag.getAllKeys().size()), entry);
        });
        return tag;
    }

    public static OthersideTanksData load(CompoundTag tag, HolderLookup.Provider registries) {
        OthersideTanksData data = new OthersideTanksData();
        // Entry names are read only to find the entries; each fluid is keyed by its saved
        // NetworkKey, so their order does not matter.
        for (String index : tag.getAllKeys()) {
            CompoundTag entry = tag.getCompound(index);
            FluidStack fluid = FluidStack.parseOptional(registries, entry.getCompound("fluid"));
            if (!fluid.isEmpty()) data.fluids.put(NetworkKey.load(entry.getCompound("key")), fluid);
        }
        return data;
    }
}
