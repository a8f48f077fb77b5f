/* Stand-in for the kinetic library's encasing registry: encased variants by block. */
package com.simibubi.create.content.decoration.encasing;

import java.util.*;
import java.util.function.*;

import com.tterrag.registrate.builders.BlockBuilder;

import net.minecraft.world.level.block.Block;

public class EncasingRegistry {
    private static final Map<Block, List<Block>> VARIANTS = new HashMap<>();

    public static <E extends Block, P> UnaryOperator<BlockBuilder<E, P>> addVariantTo(Supplier<? extends Block> encasable) {
        return builder -> builder.onRegister(variant -> VARIANTS.computeIfAbsent(encasable.get(), b -> new ArrayList<>()).add(variant));
    }
    public static List<Block> getVariants(Block block) { return VARIANTS.getOrDefault(block, List.of()); }
}
