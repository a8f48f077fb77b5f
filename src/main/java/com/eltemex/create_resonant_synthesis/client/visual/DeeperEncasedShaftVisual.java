/*
 * Rotating visual that spins the DEEPER_SHAFT partial model about the block's single axis for the
 * encased shaft block entity.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperEncasedShaftBlockEntity;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;

public class DeeperEncasedShaftVisual extends SingleAxisRotatingVisual<DeeperEncasedShaftBlockEntity> {
    public DeeperEncasedShaftVisual(VisualizationContext context, DeeperEncasedShaftBlockEntity blockEntity, float partialTick) {
        // The base class builds and spins the model from its block entity's speed, so nothing else
        // is needed here.
        super(context, blockEntity, partialTick, Models.partial(RSPartialModels.DEEPER_SHAFT));
    }
}
