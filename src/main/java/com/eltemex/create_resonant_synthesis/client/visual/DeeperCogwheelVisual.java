/* Rotating visual of a deeper cogwheel: the large or small deeper cogwheel model, spun about the block's axis. */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCogwheelBlockEntity;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.world.level.block.state.BlockState;

public class DeeperCogwheelVisual extends SingleAxisRotatingVisual<DeeperCogwheelBlockEntity> {
    private DeeperCogwheelVisual(VisualizationContext context, DeeperCogwheelBlockEntity blockEntity, float partialTick, PartialModel model) {
        super(context, blockEntity, partialTick, Models.partial(model));
    }

    public static DeeperCogwheelVisual create(VisualizationContext context, DeeperCogwheelBlockEntity blockEntity, float partialTick) {
        return new DeeperCogwheelVisual(context, blockEntity, partialTick, model(blockEntity.getBlockState()));
    }

    /** The model for a cogwheel's state; DeeperCogwheelRenderer draws the same one. */
    public static PartialModel model(BlockState state) {
        return ((CogWheelBlock) state.getBlock()).isLargeCog() ? RSPartialModels.DEEPER_LARGE_COGWHEEL : RSPartialModels.DEEPER_COGWHEEL;
    }
}
