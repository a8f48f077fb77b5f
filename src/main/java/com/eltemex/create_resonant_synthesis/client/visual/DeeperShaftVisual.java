/*
 * Rotating visual that spins the DEEPER_SHAFT partial model about the shaft block entity's axis,
 * with all speed and lighting handled by the base class.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperShaftBlockEntity;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;

public class DeeperShaftVisual extends SingleAxisRotatingVisual<DeeperShaftBlockEntity> {

	public DeeperShaftVisual(VisualizationContext context, DeeperShaftBlockEntity blockEntity, float partialTick) {
		super(context, blockEntity, partialTick, Models.partial(RSPartialModels.DEEPER_SHAFT));
	}
}
