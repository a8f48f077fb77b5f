/* Stand-in for the game's fluids. */
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid());
    /**
     * The game also registers flowing water and lava; none here.
     */
    public static final FlowingFluid WATER = register("water", new FlowingFluid());
    public static final FlowingFluid LAVA = register("lava", new FlowingFluid());

    private static <T extends Fluid> T register(String name, T fluid) { return BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(name), fluid); }
}
