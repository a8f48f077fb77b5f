/* Stand-in for the kinetic library's arm block, on the floor or the ceiling. */
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.List;

import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class ArmBlock extends KineticBlock implements IBE<ArmBlockEntity> {
    public static final Property<Boolean> CEILING = Property.bool("ceiling");

    public ArmBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(List<Property<?>> builder) { builder.add(CEILING); }
    /**
     * The inherited shaft check gives shafts both above and below; Create's arm takes one only on
     * its base side.
     */
    @Override public Direction.Axis getRotationAxis(BlockState state) { return Direction.Axis.Y; }
}
