/*
 * Draws the deeper press when Flywheel does not: the deeper shaft turning, and the head lowered by the
 * pressing offset, as DeeperPressVisual places them.
 */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;
import com.simibubi.create.foundation.render.CachedBuffers;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws the turning shaft through the base class and, only where Flywheel is absent, the press
 * head.
 */
public class DeeperPressRenderer extends KineticBlockEntityRenderer<MechanicalPressBlockEntity> {
    public DeeperPressRenderer(BlockEntityRendererProvider.Context context) {super(context);}

    @Override
    protected void renderSafe(MechanicalPressBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // super draws the turning deeper shaft from getRotatedModel.
        super.renderSafe(be, partialTicks, ms, buffer, light, overlay);
        // Where Flywheel runs, DeeperPressVisual draws the head, so returning here keeps it from
        // being drawn twice.
        if (VisualizationManager.supportsVisualization(be.getLevel())) return;
        PressingBehaviour pressingBehaviour = be.getPressingBehaviour();
        // The same offset as DeeperPressVisual: the rendered offset scaled by the mode's head offset.
        float renderedHeadOffset = pressingBehaviour.getRenderedHeadOffset(partialTicks) * pressingBehaviour.mode.headOffset;
        // The head is moved down by the offset and drawn in the cutout-mipped layer; for example,
        // a rendered offset of 0.5 with a head offset of 0.8 lowers it by 0.4 blocks.
        CachedBuffers.partial(RSPartialModels.DEEPER_PRESS_HEAD, be.getBlockState())
                .translate(0, -renderedHeadOffset, 0)
                .light(light)
                .renderInto(ms, buffer.getBuffer(RenderType.cutoutMipped()));
    }

    @Override
    protected SuperByteBuffer getRotatedModel(MechanicalPressBlockEntity be, BlockState state) {
        // This is the part the base renderer turns: the deeper shaft, not the head.
        return CachedBuffers.partial(RSPartialModels.DEEPER_SHAFT, state);
    }
}
