/*
 * Crushing wheel of the deeper kind. Two of them on the same axis with one free block between them,
 * across that axis, get a deeper crushing wheel controller in that block. The controller faces the
 * way the wheels' rims move through it and is VALID only while the wheels turn against each other
 * at the same speed, which is what pulls items through. It is updated when a wheel is placed,
 * broken or changes speed, and removed when the pair is gone.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlock;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelBlockEntity;
import com.simibubi.create.content.kinetics.crusher.CrushingWheelControllerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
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
        BlockPos controllerPos = pos.relative(side);
        BlockState here = level.getBlockState(pos);
        BlockState other = level.getBlockState(pos.relative(side, 2));
        BlockState space = level.getBlockState(controllerPos);
        CrushingWheelControllerBlock controller = RSCreateItems.getDeeperCrushingWheelController().get();
        boolean hasController = space.is(controller);
        // here is read again because on removal the wheel is already gone from the level.
        boolean pair = here.getBlock() instanceof DeeperCrushingWheelBlock && other.getBlock() instanceof DeeperCrushingWheelBlock
                && other.getValue(AXIS) == here.getValue(AXIS) && side.getAxis() != here.getValue(AXIS);
        if (!pair) {
            if (hasController) level.removeBlock(controllerPos, false);
            return;
        }
        if (!hasController && !space.isAir()) return;

        float speed = level.getBlockEntity(pos) instanceof DeeperCrushingWheelBlockEntity be ? be.getSpeed() : 0;
        float otherSpeed = level.getBlockEntity(pos.relative(side, 2)) instanceof DeeperCrushingWheelBlockEntity be ? be.getSpeed() : 0;
        boolean valid = speed != 0 && otherSpeed == -speed;
        BlockState controllerState = (hasController ? space : controller.defaultBlockState()).setValue(CrushingWheelControllerBlock.VALID, valid);
        if (valid) controllerState = controllerState.setValue(CrushingWheelControllerBlock.FACING, rimDirection(here, side, speed));
        level.setBlockAndUpdate(controllerPos, controllerState);
        controller.updateSpeed(controllerState, level, controllerPos);
    }

    /** The way this wheel's rim moves where it faces the controller: the cross product of side and axis, by the turning sense. */
    private static Direction rimDirection(BlockState state, Direction side, float speed) {
        Vec3i n = side.getNormal();
        Vec3i a = Direction.fromAxisAndDirection(state.getValue(AXIS), Direction.AxisDirection.POSITIVE).getNormal();
        int s = speed > 0 ? 1 : -1;
        Vec3i v = new Vec3i(s * (n.getY() * a.getZ() - n.getZ() * a.getY()), s * (n.getZ() * a.getX() - n.getX() * a.getZ()),
                s * (n.getX() * a.getY() - n.getY() * a.getX()));
        for (Direction d : Direction.values()) if (d.getNormal().equals(v)) return d;
        return Direction.DOWN;
    }
}
