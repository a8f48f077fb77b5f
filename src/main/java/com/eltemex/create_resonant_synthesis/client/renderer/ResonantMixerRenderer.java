/* Draws the resonant mixer when Flywheel does not, as ResonantMixerVisual places it. */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.blockentity.ResonantMixerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBuffers;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws the turning shaftless cogwheel through the base class and, only where Flywheel is absent,
 * the pole and head.
 */
public class ResonantMixerRenderer extends KineticBlockEntityRenderer<ResonantMixerBlockEntity> {
    public ResonantMixerRenderer(BlockEntityRendererProvider.Context context) {super(context);}

    @Override
    protected void renderSafe(ResonantMixerBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // super draws the turning shaftless cogwheel from getRotatedModel.
        super.renderSafe(be, partialTicks, ms, buffer, light, overlay);
        // Where Flywheel runs, ResonantMixerVisual draws the pole and head, so returning here
        // avoids drawing them twice.
        if (VisualizationManager.supportsVisualization(be.getLevel())) return;
        VertexConsumer vb = buffer.getBuffer(RenderType.solid());
        BlockState state = be.getBlockState();
        // The offset is read once, so the pole and the head are lowered by the same amount.
        float renderedHeadOffset = be.getRenderedHeadOffset(partialTicks);
        // The pole is only lowered and never turned.
        CachedBuffers.partial(RSPartialModels.RESONANT_MIXER_POLE, state).translate(0, -renderedHeadOffset, 0).light(light).renderInto(ms, vb);
        // The head is lowered first and then spun about the block's centred Y axis by the kinetic
        // angle, so it turns with the cogwheel.
        CachedBuffers.partial(RSPartialModels.RESONANT_MIXER_HEAD, state).translate(0, -renderedHeadOffset, 0)
                .rotateCentered(getAngleForBe(be, be.getBlockPos(), Direction.Axis.Y), Direction.Axis.Y).light(light).renderInto(ms, vb);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(ResonantMixerBlockEntity be, BlockState state) {
        // The base renderer turns this part: the shaftless deeper cogwheel, not the head.
        return CachedBuffers.partial(RSPartialModels.DEEPER_COGWHEEL_SHAFTLESS, state);
    }
}
