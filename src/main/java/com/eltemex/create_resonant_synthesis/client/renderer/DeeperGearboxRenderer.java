/* Draws the deeper gearbox's half shafts when Flywheel does not, each turned as DeeperGearboxVisual turns it. */
package com.eltemex.create_resonant_synthesis.client.renderer;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperGearboxVisual;
import com.eltemex.create_resonant_synthesis.common.block.DeeperGearboxBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.foundation.render.CachedBuffers;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Replaces renderSafe whole and never calls super, so getRotatedModel is not used: the gearbox is
 * drawn only as one half shaft per face that has a shaft.
 */
public class DeeperGearboxRenderer extends KineticBlockEntityRenderer<GearboxBlockEntity> {
    public DeeperGearboxRenderer(BlockEntityRendererProvider.Context context) {super(context);}

    @Override
    protected void renderSafe(GearboxBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        // The cast expects every gearbox entity given to this renderer to sit on a
        // DeeperGearboxBlock; any other block would throw ClassCastException.
        DeeperGearboxBlock block = (DeeperGearboxBlock) state.getBlock();
        for (Direction face : Direction.values()) {
            // Faces are picked by the same hasShaftTowards check the visual uses when it creates
            // its instances, so both ways draw the same set of shafts.
            if (!block.hasShaftTowards(be.getLevel(), be.getBlockPos(), state, face)) continue;
            // Reversing the speed reverses the angle, so a face turns as DeeperGearboxVisual.getSpeedOnFace says.
            float angle = getAngleForBe(be, be.getBlockPos(), face.getAxis()) * (DeeperGearboxVisual.getSpeedOnFace(be, face) == be.getSpeed() ? 1 : -1);
            // partialFacing points the half shaft out of the face, and kineticRotationTransform
            // turns it about that face's axis by the signed angle and applies light; for example,
            // speed 16 with getSpeedOnFace returning -16 gives a factor of -1.
            kineticRotationTransform(CachedBuffers.partialFacing(RSPartialModels.DEEPER_SHAFT_HALF, state, face), be, face.getAxis(), angle, light)
                    .renderInto(ms, buffer.getBuffer(RenderType.solid()));
        }
    }
}
