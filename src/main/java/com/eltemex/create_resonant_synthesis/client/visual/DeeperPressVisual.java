/*
 * Flywheel visual for a mechanical press, in which the base class spins the DEEPER_SHAFT model
 * while a separate head instance slides vertically. The constructor creates the head and places it
 * once. beginFrame then repositions it every frame with that frame's partial tick. The light,
 * delete and crumbling overrides each call the base class first, then apply the same step to the
 * head, so it is lit, freed and cracked along with the shaft.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visual.DynamicVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.instance.FlatLit;
import dev.engine_room.flywheel.lib.instance.InstanceTypes;
import dev.engine_room.flywheel.lib.instance.OrientedInstance;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.SimpleDynamicVisual;

import java.util.function.Consumer;

public class DeeperPressVisual extends SingleAxisRotatingVisual<MechanicalPressBlockEntity> implements SimpleDynamicVisual {
    /**
     * The visual owns this instance, so it must be deleted in _delete.
     */
    private final OrientedInstance pressHead;
    private final MechanicalPressBlockEntity press;
    public DeeperPressVisual(VisualizationContext context, MechanicalPressBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick, Models.partial(RSPartialModels.DEEPER_SHAFT));
        this.press = blockEntity;
        pressHead = instancerProvider().instancer(InstanceTypes.ORIENTED, Models.partial(RSPartialModels.DEEPER_PRESS_HEAD)).createInstance();
        // Placing the head right away gives it a valid position before the first beginFrame call.
        animate(partialTick);
    }

    @Override
    public void beginFrame(DynamicVisual.Context ctx) {
        animate(ctx.partialTick());
    }

    private void animate(float pt) {
        PressingBehaviour pressingBehaviour = press.getPressingBehaviour();
        // The animation offset is scaled by the current mode's head offset: a rendered offset of
        // 0.5 with a factor of 1 lowers the head by 0.5 below the block position.
        float renderedHeadOffset = pressingBehaviour.getRenderedHeadOffset(pt) * pressingBehaviour.mode.headOffset;
        pressHead.position(getVisualPosition())
                .translatePosition(0.0f, -renderedHeadOffset, 0.0f)
                .setChanged();
    }

    @Override
    public void updateLight(float partialTick) {
        super.updateLight(partialTick);
        // The head is not part of the base relight, so it has to be relit explicitly.
        relight(new FlatLit[]{pressHead});
    }

    @Override
    protected void _delete() {
        super._delete();
        pressHead.delete();
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        super.collectCrumblingInstances(consumer);
        // Adding the head lets the block-breaking overlay cover it as well as the shaft.
        consumer.accept(pressHead);
    }
}
