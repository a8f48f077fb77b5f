/* Stand-in for the kinetic library's value box renderer: draws an item where the pose stands. */
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.ItemStack;

public class ValueBoxRenderer {
    public static void renderItemIntoValueBox(ItemStack stack, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        buffer.getBuffer(RenderType.cutoutMipped()).draw(stack, ms.last());
    }
}
