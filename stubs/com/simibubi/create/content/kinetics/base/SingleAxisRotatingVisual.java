/* Stand-in for the kinetic library's visual that turns one model about the block's axis. */
package com.simibubi.create.content.kinetics.base;

import java.util.function.Consumer;

import com.simibubi.create.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

public class SingleAxisRotatingVisual<T extends KineticBlockEntity> extends AbstractBlockEntityVisual<T> {
    protected final RotatingInstance rotatingModel;

    public SingleAxisRotatingVisual(VisualizationContext context, T blockEntity, float partialTick, Model model) {
        super(context, blockEntity, partialTick);
        rotatingModel = instancerProvider().instancer(AllInstanceTypes.ROTATING, model).createInstance();
        // Set up only once here; the library's visual runs this setup again on update, so later
        // speed changes show.
        rotatingModel.setup(blockEntity).setPosition(getVisualPosition()).setChanged();
    }
    public static <T extends KineticBlockEntity> SimpleBlockEntityVisualizer.Factory<T> of(PartialModel partial) {
        return (ctx, be, pt) -> new SingleAxisRotatingVisual<>(ctx, be, pt, Models.partial(partial));
    }
    @Override public void updateLight(float partialTick) { relight(rotatingModel); }
    @Override protected void _delete() { rotatingModel.delete(); }
    @Override public void collectCrumblingInstances(Consumer<Instance> consumer) { consumer.accept(rotatingModel); }
}
