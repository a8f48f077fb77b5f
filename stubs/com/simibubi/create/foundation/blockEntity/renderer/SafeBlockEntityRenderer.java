/* Stand-in for the kinetic library's renderer that skips block entities without a level. */
package com.simibubi.create.foundation.blockEntity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class SafeBlockEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    @Override
    public final void render(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // This skips removed block entities; the kinetic library instead skips any whose block
        // state is air.
        if (be.hasLevel() && !be.isRemoved()) renderSafe(be, partialTick, ms, buffer, light, overlay);
    }
    protected abstract void renderSafe(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
