/* Stand-in for the kinetic library's stress values: the impact and capacity of each block. */
package com.simibubi.create.api.stress;

import java.util.*;
import java.util.function.DoubleSupplier;

import net.minecraft.world.level.block.Block;

public class BlockStressValues {
    public static final Registry IMPACTS = new Registry(), CAPACITIES = new Registry();

    public static double getImpact(Block block) { return IMPACTS.values.getOrDefault(block, () -> 0).getAsDouble(); }
    public static double getCapacity(Block block) { return CAPACITIES.values.getOrDefault(block, () -> 0).getAsDouble(); }

    public static class Registry {
        private final Map<Block, DoubleSupplier> values = new HashMap<>();

        /**
         * A second registration for a block replaces the first here; Create's registry throws on a
         * duplicate instead.
         */
        public void register(Block block, DoubleSupplier value) { values.put(block, value); }
    }
}
