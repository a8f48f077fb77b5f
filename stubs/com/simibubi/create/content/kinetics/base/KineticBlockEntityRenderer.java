/* Stand-in for the kinetic library's renderer that draws a rotating block turned by its speed, unless a visual does. */
package com.simibubi.create.content.kinetics.base;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBuffers;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntityRenderer<T extends KineticBlockEntity> extends SafeBlockEntityRenderer<T> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    protected void renderSafe(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        if (VisualizationManager.supportsVisualization(be.getLevel())) return;
        renderRotatingBuffer(be, getRotatedModel(be, be.getBlockState()), ms, buffer.getBuffer(RenderType.solid()), light);
    }
    protected SuperByteBuffer getRotatedModel(T be, BlockState state) { return CachedBuffers.block(state); }

    public static void renderRotatingBuffer(KineticBlockEntity be, SuperByteBuffer buffer, PoseStack ms, VertexConsumer consumer, int light) {
        Direction.Axis axis = ((KineticBlock) be.getBlockState().getBlock()).getRotationAxis(be.getBlockState());
        kineticRotationTransform(buffer, be, axis, getAngleForBe(be, be.getBlockPos(), axis), light).renderInto(ms, consumer);
    }
    public static float getAngleForBe(KineticBlockEntity be, BlockPos pos, Direction.Axis axis) {
        // Leaves out the per-position offset the library adds before the modulo.
        return (float) Math.toRadians((AnimationTickHolder.getRenderTime() * be.getSpeed() * 3f / 10) % 360);
    }
    public static SuperByteBuffer kineticRotationTransform(SuperByteBuffer buffer, KineticBlockEntity be, Direction.Axis axis, float angle, int light) {
        return buffer.light(light).rotateCentered(angle, axis);
    }
}
