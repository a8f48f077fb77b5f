/* Draws a deeper cogwheel when Flywheel does not: DeeperCogwheelVisual's model, turned by the speed. */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.eltemex.create_resonant_synthesis.client.visual.DeeperCogwheelVisual;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCogwheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBuffers;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only the model is overridden here, so the turning and drawing stay with
 * KineticBlockEntityRenderer, which spins whatever buffer getRotatedModel returns about the
 * block's axis.
 */
public class DeeperCogwheelRenderer extends KineticBlockEntityRenderer<DeeperCogwheelBlockEntity> {
    public DeeperCogwheelRenderer(BlockEntityRendererProvider.Context context) {super(context);}
    @Override
    protected SuperByteBuffer getRotatedModel(DeeperCogwheelBlockEntity be, BlockState state) {
        // DeeperCogwheelVisual.model chooses the large or small model from the block state, so the
        // Flywheel visual and this fallback draw the same cogwheel; the cast inside it expects a
        // CogWheelBlock.
        return CachedBuffers.partial(DeeperCogwheelVisual.model(state), state);
    }
}
