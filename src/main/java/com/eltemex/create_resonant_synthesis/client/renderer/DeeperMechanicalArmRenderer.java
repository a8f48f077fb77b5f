/*
 * Draws the deeper mechanical arm: the cog turning, and the parts posed as a chain by the angles read through
 * ArmBlockEntityAccessor, the held item in the claw; a ceiling arm is turned over. The visual uses the same chain and,
 * where it runs, leaves the renderer only the held item.
 */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.block.DeeperMechanicalArmBlock;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalArmBlockEntity;
import com.eltemex.create_resonant_synthesis.mixin.ArmBlockEntityAccessor;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.foundation.render.CachedBuffers;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.function.BiConsumer;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws everything itself where Flywheel is absent; where it runs, the part callback draws nothing
 * and only the held item is drawn here.
 */
public class DeeperMechanicalArmRenderer extends KineticBlockEntityRenderer<DeeperMechanicalArmBlockEntity> {
    public DeeperMechanicalArmRenderer(BlockEntityRendererProvider.Context context) {super(context);}

    @Override
    protected void renderSafe(DeeperMechanicalArmBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        // super draws the turning cog from getRotatedModel before the arm parts are added.
        super.renderSafe(be, partialTicks, ms, buffer, light, overlay);
        VertexConsumer vb = buffer.getBuffer(RenderType.solid());
        // Read once per frame: where Flywheel runs, DeeperMechanicalArmVisual owns the parts, so
        // drawing them here too would show them twice.
        boolean visualized = VisualizationManager.supportsVisualization(be.getLevel());
        // posePartsAndItem translates and rotates the stack without restoring it, so the push and
        // the pop below keep those changes from leaking into the caller's pose.
        ms.pushPose();
        // Both callbacks write into the same solid buffer; the item callback runs whether or not
        // the level is visualized.
        posePartsAndItem(be, partialTicks, ms,
                (part, pose) -> { if (!visualized) CachedBuffers.partial(part, be.getBlockState()).light(light).renderInto(pose, vb); },
                (item, pose) -> vb.draw(item, pose.last()));
        ms.popPose();
    }

    @Override
    protected SuperByteBuffer getRotatedModel(DeeperMechanicalArmBlockEntity be, BlockState state) {
        return CachedBuffers.partial(RSPartialModels.DEEPER_ARM_COG, state);
    }

    /** Walks the chain from the base to the claw, handing each part and the held item with its pose. */
    public static void posePartsAndItem(ArmBlockEntity be, float pt, PoseStack ms, BiConsumer<PartialModel, PoseStack> part,
                                        BiConsumer<ItemStack, PoseStack> item) {
        // The cast expects the entity to carry the accessor mixin, and every angle below is read
        // at the partial tick pt.
        ArmBlockEntityAccessor arm = (ArmBlockEntityAccessor) be;
        // Centring first makes the ceiling flip turn about the block's centre; flipping about the
        // corner would swing the arm out of its block.
        ms.translate(.5, .5, .5);
        // A ceiling arm is turned 180 degrees about X, so the whole chain below hangs downward.
        if (be.getBlockState().getValue(DeeperMechanicalArmBlock.CEILING)) ms.mulPose(Axis.XP.rotationDegrees(180));
        // The chain starts 4/16 below the centre, where the base turns about Y by the base angle.
        ms.translate(0, -4 / 16f, 0);
        ms.mulPose(Axis.YP.rotationDegrees(arm.resonant_synthesis$getBaseAngle().getValue(pt)));
        part.accept(RSPartialModels.DEEPER_ARM_BASE, ms);
        ms.translate(0, 4 / 16f, 0);
        // The lower arm pivots 4/16 above the base; a lower arm angle of 135 gives a 0-degree
        // turn, so the lower body stands in its modelled pose.
        ms.mulPose(Axis.XP.rotationDegrees(arm.resonant_synthesis$getLowerArmAngle().getValue(pt) - 135));
        part.accept(RSPartialModels.DEEPER_ARM_LOWER_BODY, ms);
        // The elbow sits 12/16 along the lower body; an upper arm angle of 90 leaves the upper
        // body in its modelled pose.
        ms.translate(0, 12 / 16f, 0);
        ms.mulPose(Axis.XP.rotationDegrees(arm.resonant_synthesis$getUpperArmAngle().getValue(pt) - 90));
        part.accept(RSPartialModels.DEEPER_ARM_UPPER_BODY, ms);
        // The head pivot sits 11/16 along the upper body and takes the head angle unchanged.
        ms.translate(0, 11 / 16f, 0);
        ms.mulPose(Axis.XP.rotationDegrees(arm.resonant_synthesis$getHeadAngle().getValue(pt)));
        // The goggles flag picks one of two claw base models; the visual hides whichever one is
        // not handed this frame.
        part.accept(arm.resonant_synthesis$getGoggles() ? RSPartialModels.DEEPER_ARM_CLAW_BASE_GOGGLES : RSPartialModels.DEEPER_ARM_CLAW_BASE, ms);
        // The grips open wider while the claw holds nothing.
        ItemStack held = arm.resonant_synthesis$getHeldItem();
        // A grip of 20 degrees opens the claw while it holds nothing; when an item is held, 0
        // closes it on the item.
        float grip = held.isEmpty() ? 20 : 0;
        // side 1 is the upper grip and side -1 the lower: with an empty claw, the upper grip is
        // moved -2/16 and turned +20 degrees, and the lower is moved +2/16 and turned -20 degrees.
        for (int side : new int[]{1, -1}) {
            // Each grip gets its own pushed pose, so neither grip's offset carries into the other
            // or into the item's pose.
            ms.pushPose();
            ms.translate(0, -2 / 16f * side, 0);
            ms.mulPose(Axis.XP.rotationDegrees(grip * side));
            part.accept(side > 0 ? RSPartialModels.DEEPER_ARM_CLAW_GRIP_UPPER : RSPartialModels.DEEPER_ARM_CLAW_GRIP_LOWER, ms);
            ms.popPose();
        }
        if (!held.isEmpty()) {
            // The item is placed 6/16 beyond the claw's pivot; the callback runs only for a
            // non-empty stack, and the caller's pop undoes this translation.
            ms.translate(0, 6 / 16f, 0);
            item.accept(held, ms);
        }
    }
}
