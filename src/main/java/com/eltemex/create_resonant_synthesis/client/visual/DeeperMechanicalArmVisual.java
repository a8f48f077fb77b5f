/*
 * Flywheel visual of the deeper mechanical arm: the cog turns through the base class, and every frame the
 * parts are posed through DeeperMechanicalArmRenderer's chain, lit and cracked with the cog; the renderer draws the held item.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.client.renderer.DeeperMechanicalArmRenderer;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalArmBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visual.DynamicVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.instance.FlatLit;
import dev.engine_room.flywheel.lib.instance.InstanceTypes;
import dev.engine_room.flywheel.lib.instance.TransformedInstance;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.visual.SimpleDynamicVisual;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Poses its part instances every frame through the renderer's chain, so the visual and the
 * fallback renderer keep the same geometry.
 */
public class DeeperMechanicalArmVisual extends SingleAxisRotatingVisual<DeeperMechanicalArmBlockEntity> implements SimpleDynamicVisual {
    /**
     * Instances are made lazily, one for each model the chain hands over, and are never removed;
     * after the goggles flag changes, both claw base forms stay in the map.
     */
    private final Map<PartialModel, TransformedInstance> parts = new HashMap<>();

    public DeeperMechanicalArmVisual(VisualizationContext context, DeeperMechanicalArmBlockEntity blockEntity, float partialTick) {
        // The base class turns the cog instance.
        super(context, blockEntity, partialTick, Models.partial(RSPartialModels.DEEPER_ARM_COG));
        // Posing once in the constructor creates the parts before the first frame, so lighting and
        // crumbling can already find them.
        animate(partialTick);
    }

    @Override
    public void beginFrame(DynamicVisual.Context ctx) {
        animate(ctx.partialTick());
    }

    private void animate(float pt) {
        // A new stack each frame, moved to the visual position, because instances take whole
        // transforms rather than the block renderer's local origin.
        PoseStack ms = new PoseStack();
        ms.translate(getVisualPosition().getX(), getVisualPosition().getY(), getVisualPosition().getZ());
        // A claw base form that the chain does not hand this frame is hidden by scaling it away.
        parts.values().forEach(TransformedInstance::setZeroTransform);
        // The item callback does nothing here; DeeperMechanicalArmRenderer still draws the held
        // item.
        DeeperMechanicalArmRenderer.posePartsAndItem(blockEntity, pt, ms,
                (part, pose) -> parts.computeIfAbsent(part, p -> instancerProvider().instancer(InstanceTypes.TRANSFORMED, Models.partial(p)).createInstance())
                        .setTransform(pose).setChanged(),
                (item, pose) -> {});
    }

    @Override
    public void updateLight(float partialTick) {
        // super relights the cog; the parts are relit next.
        super.updateLight(partialTick);
        relight(parts.values().toArray(FlatLit[]::new));
    }

    @Override
    protected void _delete() {
        // The cog is deleted by super, and every part instance in the map here.
        super._delete();
        parts.values().forEach(TransformedInstance::delete);
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        // The cog and every part crack together.
        super.collectCrumblingInstances(consumer);
        parts.values().forEach(consumer);
    }
}
