/* Stand-in for the kinetic library's mixer block: it turns about Y. */
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Abstract here, so a subclass must supply getBlockEntityType; the kinetic library's mixer block
 * is a concrete class.
 */
public abstract class MechanicalMixerBlock extends KineticBlock implements IBE<MechanicalMixerBlockEntity> {
    public MechanicalMixerBlock(Properties properties) { super(properties); }
    @Override public Direction.Axis getRotationAxis(BlockState state) { return Direction.Axis.Y; }
    @Override public Class<MechanicalMixerBlockEntity> getBlockEntityClass() { return MechanicalMixerBlockEntity.class; }
}
