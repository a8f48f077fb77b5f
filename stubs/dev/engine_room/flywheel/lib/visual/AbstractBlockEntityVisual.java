/* Stand-in for the rendering library's base visual of a block entity. */
package dev.engine_room.flywheel.lib.visual;

import java.util.function.Consumer;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.instance.FlatLit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractBlockEntityVisual<T extends BlockEntity> {
    private final VisualizationContext context;
    protected final T blockEntity;
    protected final BlockPos pos;
    protected final BlockState blockState;

    public AbstractBlockEntityVisual(VisualizationContext context, T blockEntity, float partialTick) {
        this.context = context;
        this.blockEntity = blockEntity;
        pos = blockEntity.getBlockPos();
        blockState = blockEntity.getBlockState();
    }
    /**
     * Gives the context itself, where the library gives the context's instancer provider.
     */
    protected VisualizationContext instancerProvider() { return context; }
    public BlockPos getVisualPosition() { return pos; }
    /** The stand-in has no light engine, so instances are lit fully. */
    protected void relight(FlatLit... instances) { for (FlatLit i : instances) i.light(0xF000F0); }
    public void updateLight(float partialTick) {}
    public void collectCrumblingInstances(Consumer<Instance> consumer) {}
    protected abstract void _delete();
}
