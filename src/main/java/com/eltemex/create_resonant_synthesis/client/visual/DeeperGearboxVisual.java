/*
 * Visual of the deeper gearbox: a deeper half shaft on each face DeeperGearboxBlock gives a shaft, turning about
 * that face's axis by where its power comes from, and lit and cracked.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.block.DeeperGearboxBlock;
import com.simibubi.create.AllInstanceTypes;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.instance.FlatLit;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Keeps one rotating instance per shaft face; speeds and faces are set once in the constructor and
 * are not changed per frame.
 */
public class DeeperGearboxVisual extends AbstractBlockEntityVisual<GearboxBlockEntity> {
    /**
     * At most six entries, one for each face with a shaft; lighting, crumbling and delete all go
     * through this list.
     */
    private final List<RotatingInstance> shafts = new ArrayList<>();

    public DeeperGearboxVisual(VisualizationContext context, GearboxBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        // As in the renderer, the cast expects the gearbox to be a DeeperGearboxBlock.
        DeeperGearboxBlock block = (DeeperGearboxBlock) blockState.getBlock();
        for (Direction face : Direction.values()) {
            // Faces without a shaft get no instance, so the list may hold fewer than six.
            if (!block.hasShaftTowards(blockEntity.getLevel(), pos, blockState, face)) continue;
            RotatingInstance shaft = instancerProvider().instancer(AllInstanceTypes.ROTATING, Models.partial(RSPartialModels.DEEPER_SHAFT_HALF)).createInstance();
            // Each half shaft turns about its face's axis at that face's speed, and rotateToFace
            // points it out of the face.
            shaft.setup(blockEntity, face.getAxis(), getSpeedOnFace(blockEntity, face)).setPosition(getVisualPosition()).rotateToFace(face).setChanged();
            shafts.add(shaft);
        }
    }

    /** As the library's gearbox: the source's face turns with it, its opposite and other axes' faces of its direction against it. */
    public static float getSpeedOnFace(GearboxBlockEntity blockEntity, Direction face) {
        // Both this visual and DeeperGearboxRenderer use this for the speed of every shaft face.
        float speed = blockEntity.getSpeed();
        // With no source, every face turns at the entity's own speed.
        if (!blockEntity.hasSource()) return speed;
        BlockPos pos = blockEntity.getBlockPos(), source = blockEntity.source;
        // The face that points at the source turns with it.
        if (pos.relative(face).equals(source)) return speed;
        // The face opposite the source turns against it.
        if (pos.relative(face, -1).equals(source)) return -speed;
        // For an adjacent source this is its single step along its axis; a source one block east
        // gives +1.
        int sourceStep = source.getX() - pos.getX() + source.getY() - pos.getY() + source.getZ() - pos.getZ();
        // With that +1, any face whose step is +1 (south, up or east) turns at -speed, and a face
        // with step -1 (north, down or west) keeps speed.
        return face.getAxisDirection().getStep() == sourceStep ? -speed : speed;
    }

    @Override
    public void updateLight(float partialTick) {
        // Every shaft instance is relit together.
        relight(shafts.toArray(FlatLit[]::new));
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        // Every shaft shows the block-breaking crack.
        shafts.forEach(consumer);
    }

    @Override
    protected void _delete() {
        // Each instance is deleted with the visual, so none is left behind in its instancer.
        shafts.forEach(RotatingInstance::delete);
    }
}
