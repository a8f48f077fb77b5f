/* Stand-in for the loader's fluid stack: a fluid and an amount in millibuckets. */
package net.neoforged.neoforge.fluids;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.*;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
    public FluidStack copyWithAmount(int n) { return isEmpty() ? EMPTY : new FluidStack(fluid, n); }
    /** The stand-in's stacks carry no data components, so the fluid alone decides. */
    public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) { return a.getFluid() == b.getFluid(); }
    /**
     * Writes id and amount even when empty; NeoForge then writes an empty tag.
     */
    public Tag saveOptional(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.FLUID.getKey(getFluid()).toString());
        tag.putInt("amount", getAmount());
        return tag;
    }
    /**
     * NeoForge gives EMPTY for an empty tag.
     */
    public static FluidStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        return new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("amount"));
    }
}
