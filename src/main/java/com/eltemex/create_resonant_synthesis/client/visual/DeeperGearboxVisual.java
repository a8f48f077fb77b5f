/*
 * Visual of the deeper gearbox: a deeper half shaft on each face DeeperGearboxBlock gives a shaft, turning about
 * that face's axis, the negative faces against the positive ones.
 */
package com.eltemex.create_resonant_synthesis.client.visual;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.common.block.DeeperGearboxBlock;
import com.simibubi.create.AllInstanceTypes;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;

public class DeeperGearboxVisual extends AbstractBlockEntityVisual<GearboxBlockEntity> {
    private final List<RotatingInstance> shafts = new ArrayList<>();

    public DeeperGearboxVisual(VisualizationContext context, GearboxBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        DeeperGearboxBlock block = (DeeperGearboxBlock) blockState.getBlock();
        for (Direction face : Direction.values()) {
            if (!block.hasShaftTowards(blockEntity.getLevel(), pos, blockState, face)) continue;
            RotatingInstance shaft = instancerProvider().instancer(AllInstanceTypes.ROTATING, Models.partial(RSPartialModels.DEEPER_SHAFT_HALF)).createInstance();
            shaft.setup(blockEntity, face.getAxis(), getSpeedOnFace(blockEntity, face)).setPosition(getVisualPosition()).rotateToFace(face).setChanged();
            shafts.add(shaft);
        }
    }

    /** The speed a face's shaft turns at: the gearbox's own on positive faces, reversed on negative ones. */
    public static float getSpeedOnFace(GearboxBlockEntity blockEntity, Direction face) {
        return blockEntity.getSpeed() * face.getAxisDirection().getStep();
    }

    @Override
    protected void _delete() {
        shafts.forEach(RotatingInstance::delete);
    }
}
