/* Stand-in for the kinetic library's blockstate generators for axis and horizontal blocks. */
package com.simibubi.create.foundation.data;

import java.util.function.BiConsumer;

import com.tterrag.registrate.providers.*;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.*;

public class BlockStateGen {
    public static <T extends Block> BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> axisBlockProvider(boolean customItem) {
        return (ctx, prov) -> prov.getVariantBuilder(ctx.getEntry()).forAllStatesExcept(state -> {
            Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
            return ConfiguredModel.builder().modelFile(blockModel(ctx, prov, customItem))
                    .rotationX(axis == Direction.Axis.Y ? 0 : 90).rotationY(axis == Direction.Axis.X ? 90 : 0).build();
        }, BlockStateProperties.WATERLOGGED);
    }
    public static <T extends Block> BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> horizontalBlockProvider(boolean customItem) {
        return (ctx, prov) -> prov.horizontalBlock(ctx.getEntry(), state -> blockModel(ctx, prov, customItem));
    }
    /** A block with its own item model keeps its block model in its folder, block/NAME/block; otherwise it is block/NAME. */
    private static ModelFile blockModel(DataGenContext<?, ?> ctx, RegistrateBlockstateProvider prov, boolean customItem) {
        return customItem ? AssetLookup.partialBaseModel(ctx, prov) : prov.models().getExistingFile(prov.modLoc("block/" + ctx.getName()));
    }
}
