/*
 * Draws a tank exactly as the base fluid tank renderer does, then, for a controller block entity
 * of the Otherside type, lays its two frequency item stacks flat on top of the tank. Everything
 * after the base call is extra overlay. The overlay only appears when at least one slot holds an
 * item and the camera is within 24 blocks. Both slots share one pose stack, and each push/pop pair
 * keeps one slot's transform from leaking into the next.
 */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankBlockEntity;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.fluids.tank.FluidTankRenderer;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class OthersideTankRenderer extends FluidTankRenderer {
    public OthersideTankRenderer(BlockEntityRendererProvider.Context context) {super(context);}
    @Override
    protected void renderSafe(FluidTankBlockEntity blockEntity, float partialTicks, PoseStack ms, MultiBufferSource bufferSource, int light, int overlay) {
        super.renderSafe(blockEntity, partialTicks, ms, bufferSource, light, overlay);
        // Only the controller draws, so a multiblock tank shows one pair of items rather than one
        // pair per block.
        if (!blockEntity.isController()) return;
        if (!(blockEntity instanceof OthersideTankBlockEntity otbe)) return;
        ItemStack f1 = otbe.getFrequency(0);
        ItemStack f2 = otbe.getFrequency(1);
        // Nothing to draw when both slots are empty, so the camera lookup and loop are skipped.
        if (f1.isEmpty() && f2.isEmpty()) return;
        Entity cameraEntity = Minecraft.getInstance().cameraEntity;
        // With no camera entity the distance cull is skipped and the items are still drawn.
        if (cameraEntity != null) {
            double distSq = cameraEntity.position().distanceToSqr(Vec3.atCenterOf(blockEntity.getBlockPos()));
            // Squared distances are compared to avoid a square root: a camera 25 blocks away gives
            // 625, which exceeds 576 (24 squared), so nothing is drawn.
            if (distSq > 24 * 24) return;
        }
        float w = blockEntity.getWidth();
        float h = blockEntity.getHeight();
        float centerX = w / 2.0F;
        // Both centres use the width because the tank's footprint is square.
        float centerZ = w / 2.0F;
        float spacing = 0.35F;
        float offset = 0.005F;
        for (int slot = 0; slot < 2; slot++) {
            ItemStack stack = (slot == 0) ? f1 : f2;
            if (stack.isEmpty()) continue;
            ms.pushPose();
            // Slot 0 shifts by -0.175 and slot 1 by +0.175 along X, so on a one-wide tank the
            // items sit at x = 0.325 and x = 0.675.
            float slotOffset = (slot == 0 ? -spacing / 2.0F : spacing / 2.0F);
            ms.translate(
                    centerX + slotOffset,
                    h + offset,
                    centerZ
            );
            // Rotating 90 degrees about X turns the item face up, and the 0.005 lift keeps it just
            // above the top surface.
            ms.mulPose(Axis.XP.rotationDegrees(90));
            float scale = 0.5F;
            ms.scale(scale, scale, scale);
            ValueBoxRenderer.renderItemIntoValueBox(stack, ms, bufferSource, light, overlay);
            ms.popPose();
        }
    }
}
