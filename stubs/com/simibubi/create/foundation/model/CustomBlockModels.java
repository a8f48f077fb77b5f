/* Stand-in for the kinetic library's client model swapper: block model wrappers by block. */
package com.simibubi.create.foundation.model;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.Block;

/**
 * Wrappers act only through wrap; the kinetic library applies them while models bake.
 */
public class CustomBlockModels {
    private static final Map<Block, List<Function<BakedModel, ? extends BakedModel>>> WRAPPERS = new HashMap<>();

    public static void register(Block block, Function<BakedModel, ? extends BakedModel> wrapper) { WRAPPERS.computeIfAbsent(block, b -> new ArrayList<>()).add(wrapper); }
    public static BakedModel wrap(Block block, BakedModel model) {
        for (Function<BakedModel, ? extends BakedModel> w : WRAPPERS.getOrDefault(block, List.of())) model = w.apply(model);
        return model;
    }
}
