/*
 * Flywheel visual of the resonant mixer: the shaftless deeper cogwheel turning, and the pole and spinning head
 * lowered by the mixer's head offset, moved every frame, and lit and cracked with the cogwheel.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.blockentity.ResonantMixerBlockEntity;
import com.simibubi.create.AllInstanceTypes;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visual.DynamicVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.instance.InstanceTypes;
import dev.engine_room.flywheel.lib.instance.OrientedInstance;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.SimpleDynamicVisual;

import java.util.function.Consumer;

import net.minecraft.core.Direction;

/**
 * Keeps the pole and head as instances moved every frame, beside the cogwheel that the base class
 * turns.
 */
public class ResonantMixerVisual extends SingleAxisRotatingVisual<ResonantMixerBlockEntity> implements SimpleDynamicVisual {
    /**
     * Spins about Y; its speed and lowered position are set again in each animate.
     */
    private final RotatingInstance mixerHead;
    /**
     * Only moved up and down, never turned.
     */
    private final OrientedInstance mixerPole;

    public ResonantMixerVisual(VisualizationContext context, ResonantMixerBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick, Models.partial(RSPartialModels.DEEPER_COGWHEEL_SHAFTLESS));
        mixerHead = instancerProvider().instancer(AllInstanceTypes.ROTATING, Models.partial(RSPartialModels.RESONANT_MIXER_HEAD)).createInstance();
        // The head always spins about Y, whatever the block's own axis.
        mixerHead.setRotationAxis(Direction.Axis.Y);
        mixerPole = instancerProvider().instancer(InstanceTypes.ORIENTED, Models.partial(RSPartialModels.RESONANT_MIXER_POLE)).createInstance();
        // Posing once here places the pole and head before the first frame.
        animate(partialTick);
    }

    @Override
    public void beginFrame(DynamicVisual.Context ctx) {
        animate(ctx.partialTick());
    }

    private void animate(float pt) {
        // Read once, so the pole and head drop by the same amount.
        float renderedHeadOffset = blockEntity.getRenderedHeadOffset(pt);
        // The pole is placed at the visual position and then moved down by the offset.
        mixerPole.position(getVisualPosition()).translatePosition(0, -renderedHeadOffset, 0).setChanged();
        // Setting the speed every frame picks up speed changes; nudge lowers the head while it
        // keeps spinning.
        mixerHead.setRotationalSpeed(blockEntity.getSpeed()).setPosition(getVisualPosition()).nudge(0, -renderedHeadOffset, 0).setChanged();
    }

    @Override
    public void updateLight(float partialTick) {
        super.updateLight(partialTick);
        // The cogwheel is relit by super; the head and pole are relit with it.
        relight(mixerHead, mixerPole);
    }

    @Override
    protected void _delete() {
        super._delete();
        // Both extra instances are deleted with the visual, so none is left behind.
        mixerHead.delete();
        mixerPole.delete();
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        super.collectCrumblingInstances(consumer);
        // The head and pole crack along with the cogwheel.
        consumer.accept(mixerHead);
        consumer.accept(mixerPole);
    }
}
