/*
 * Gearbox block that rotates about its pillar axis, offers shafts on every face not on that axis,
 * and is silent. It reuses the gearbox block entity class, but its entity type comes from the
 * registry.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class DeeperGearboxBlock extends RotatedPillarKineticBlock implements IBE<GearboxBlockEntity> {

    public DeeperGearboxBlock(Properties properties) {super(properties.sound(DeeperShaftBlock.SILENT_SOUND));}
    @Override
    public PushReaction getPistonPushReaction(BlockState state) {return PushReaction.PUSH_ONLY;}
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placement ignores the player's facing and always starts with a vertical axis.
        return defaultBlockState().setValue(AXIS, Direction.Axis.Y);
    }
    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Shafts face every direction perpendicular to the axis: with axis Y, north, south, east
        // and west connect, while up and down do not.
        return face.getAxis() != state.getValue(AXIS);
    }
    @Override
    public Direction.Axis getRotationAxis(BlockState state) {return state.getValue(AXIS);}
    @Override
    public Class<GearboxBlockEntity> getBlockEntityClass() {return GearboxBlockEntity.class;}
    @Override
    public BlockEntityType<? extends GearboxBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperGearboxEntity().get();}
}
