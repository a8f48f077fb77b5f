/* Stand-in for the rendering library's visualizer registry: visual factories by block entity type. */
package dev.engine_room.flywheel.lib.visualization;

import java.util.*;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

import net.minecraft.world.level.block.entity.*;

public class SimpleBlockEntityVisualizer {
    public static final Map<BlockEntityType<?>, Factory<?>> VISUALIZERS = new HashMap<>();

    public interface Factory<T extends BlockEntity> {
        AbstractBlockEntityVisual<? super T> create(VisualizationContext ctx, T blockEntity, float partialTick);
    }
}
