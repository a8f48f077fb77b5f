/* Stand-in for the registration library's fluid entry: the flowing form. */
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class FluidEntry<T extends BaseFlowingFluid> extends RegistryEntry<T> {
    public FluidEntry(ResourceLocation id) { super(id); }
}
