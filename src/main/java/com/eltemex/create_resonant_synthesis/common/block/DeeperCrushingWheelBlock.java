/*
 * Crushing wheel of the deeper kind: two on one axis with a free block between them, across that axis,
 * get a deeper controller there, VALID while they turn in opposite senses, facing as the library's;
 * a removed wheel takes its deeper controllers with it.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlock;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock;

import net.createmod.catnip.data.Iterate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperCrushingWheelBlock extends CrushingWheelBlock {
    public DeeperCrushingWheelBlock(Properties properties) {super(properties);}
    @Override
    public Class<CrushingWheelBlockEntity> getBlockEntityClass() {
        return (Class<CrushingWheelBlockEntity>)(Class<?>) DeeperCrushingWheelBlockEntity.class;
    }
    @Override
    public BlockEntityType<? extends CrushingWheelBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperCrushingWheelEntity().get();}

    @Override
    public void updateControllers(BlockState state, Level level, BlockPos pos, Direction side) {
        if (side.getAxis() == state.getValue(AXIS)) return;
        BlockPos controllerPos = pos.relative(side);
        BlockState here = level.getBlockState(pos);
        BlockState other = level.getBlockState(pos.relative(side, 2));
        BlockState space = level.getBlockState(controllerPos);
        CrushingWheelControllerBlock controller = RSCreateItems.getDeeperCrushingWheelController().get();
        boolean hasController = space.is(controller);
        // here is read again because on removal the wheel is already gone from the level.
        boolean pair = here.getBlock() instanceof DeeperCrushingWheelBlock && other.getBlock() instanceof DeeperCrushingWheelBlock
                && other.getValue(AXIS) == here.getValue(AXIS);
        if (!pair) {
            if (hasController) level.removeBlock(controllerPos, false);
            return;
        }
        if (!hasController && !space.isAir()) return;

        float speed = level.getBlockEntity(pos) instanceof DeeperCrushingWheelBlockEntity be ? be.getSpeed() : 0;
        float otherSpeed = level.getBlockEntity(pos.relative(side, 2)) instanceof DeeperCrushingWheelBlockEntity be ? be.getSpeed() : 0;
        boolean valid = speed * otherSpeed < 0;
        BlockState controllerState = (hasController ? space : controller.defaultBlockState()).setValue(CrushingWheelControllerBlock.VALID, valid);
        if (valid) controllerState = controllerState.setValue(CrushingWheelControllerBlock.FACING, controllerFacing(here, side, speed));
        level.setBlockAndUpdate(controllerPos, controllerState);
        controller.updateSpeed(controllerState, level, controllerPos);
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        super.onRemove(state, level, pos, newState, moved);
        for (Direction d : Iterate.directions) updateControllers(state, level, pos, d);
    }

    /** The library's controller facing: wheel axis cross side axis, signed by this wheel's turning sense and the side's step. */
    private static Direction controllerFacing(BlockState state, Direction side, float speed) {
        Direction.Axis axis = state.getValue(AXIS);
        boolean cyclic = (side.getAxis().ordinal() - axis.ordinal() + 3) % 3 == 1;
        int sign = (speed > 0 ? 1 : -1) * side.getAxisDirection().getStep() * (cyclic ? 1 : -1);
        return Direction.fromAxisAndDirection(Direction.Axis.values()[3 - axis.ordinal() - side.getAxis().ordinal()],
                sign > 0 ? Direction.AxisDirection.POSITIVE : Direction.AxisDirection.NEGATIVE);
    }
}
