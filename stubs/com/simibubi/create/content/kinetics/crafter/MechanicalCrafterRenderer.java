/* Stand-in for the kinetic library's crafter renderer: it draws the item in the crafter's slot. */
package com.simibubi.create.content.kinetics.crafter;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class MechanicalCrafterRenderer extends SafeBlockEntityRenderer<MechanicalCrafterBlockEntity> {
    public MechanicalCrafterRenderer(BlockEntityRendererProvider.Context context) {}
    /**
     * Draws only the slot's item; Create's renderer also draws other parts of the crafter.
     */
    @Override
    protected void renderSafe(MechanicalCrafterBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        if (!be.inventory.getStackInSlot(0).isEmpty()) buffer.getBuffer(RenderType.cutoutMipped()).draw(be.inventory.getStackInSlot(0), ms.last());
    }
}
