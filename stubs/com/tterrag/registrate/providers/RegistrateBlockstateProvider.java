/* Stand-in for the registration library's blockstate provider: variants by block, and block models. */
package com.tterrag.registrate.providers;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.client.model.generators.*;

public class RegistrateBlockstateProvider {
    private final ModelProvider models;
    public final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public RegistrateBlockstateProvider(String modid) { models = new ModelProvider(modid, "block"); }
    public ModelProvider models() { return models; }
    public ResourceLocation modLoc(String path) { return models.modLoc(path); }
    public ResourceLocation mcLoc(String path) { return models.mcLoc(path); }
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }
    /**
     * This writes one variant per state; the game's provider writes a single empty-key variant
     * that covers every state.
     */
    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).forAllStates(s -> ConfiguredModel.builder().modelFile(model).build()); }
    /** The model turned about Y so that it faces the state's horizontal facing; it is modelled facing north. */
    public void horizontalBlock(Block block, Function<BlockState, ModelFile> model) {
        getVariantBuilder(block).forAllStates(s -> ConfiguredModel.builder().modelFile(model.apply(s))
                .rotationY(List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST).indexOf(s.getValue(BlockStateProperties.HORIZONTAL_FACING)) * 90).build());
    }

    public static class VariantBlockStateBuilder {
        private final Block block;
        /** Variant key ("axis=x,facing=north"; "" for a block with no properties) to its models. */
        public final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

        VariantBlockStateBuilder(Block block) { this.block = block; }
        public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) { return forAllStatesExcept(mapper); }
        public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
            for (BlockState state : block.getPossibleStates()) {
                String key = state.getValues().entrySet().stream().filter(e -> !List.of(ignored).contains(e.getKey()))
                        .map(e -> e.getKey().getName() + "=" + Property.valueName(e.getValue())).collect(Collectors.joining(","));
                variants.putIfAbsent(key, mapper.apply(state));
            }
            return this;
        }
    }
}
