/* Stand-in for the kinetic library's arm block entity: private state, and angles chased a step a tick. */
package com.simibubi.create.content.kinetics.mechanicalArm;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ArmBlockEntity extends KineticBlockEntity {
    private ItemStack heldItem = ItemStack.EMPTY;
    private boolean goggles;
    private Phase phase = Phase.SEARCH_INPUTS;
    private final LerpedFloat baseAngle = LerpedFloat.linear().startWithValue(0);
    private final LerpedFloat lowerArmAngle = LerpedFloat.linear().startWithValue(135);
    private final LerpedFloat upperArmAngle = LerpedFloat.linear().startWithValue(90);
    private final LerpedFloat headAngle = LerpedFloat.linear().startWithValue(0);

    public ArmBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    /**
     * Only the angle chasers tick here; Create's arm also steps through more phases than
     * SEARCH_INPUTS, moving items.
     */
    @Override
    public void tick() {
        super.tick();
        baseAngle.tickChaser();
        lowerArmAngle.tickChaser();
        upperArmAngle.tickChaser();
        headAngle.tickChaser();
    }

    public enum Phase { SEARCH_INPUTS }
}
