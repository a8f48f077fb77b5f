/* Stand-in for the game's fluid tags. */
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static TagKey<Fluid> create(ResourceLocation location) { return TagKey.create("fluid", location); }
}
