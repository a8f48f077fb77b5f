/*
 * Blockstate of the otherside tank: each state takes block/otherside_tank/block_<single|top|bottom|middle>[_window]
 * by its shape properties, every window shape taking _window; a placed tank is block_single_window, the item model's parent too.
 */
package com.eltemex.create_resonant_synthesis.common.tank;

import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;

public class OthersideTankGenerator {
    public <T extends Block> void generate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov) {
        prov.getVariantBuilder(ctx.getEntry()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(prov.models().getExistingFile(prov.modLoc("block/otherside_tank/" + modelName(state))))
                .build());
    }

    static String modelName(BlockState state) {
        boolean top = state.getValue(FluidTankBlock.TOP);
        boolean bottom = state.getValue(FluidTankBlock.BOTTOM);
        String position = top && bottom ? "single" : top ? "top" : bottom ? "bottom" : "middle";
        return "block_" + position + (state.getValue(FluidTankBlock.SHAPE) != FluidTankBlock.Shape.PLAIN ? "_window" : "");
    }
}
