/* Stand-in for the kinetic library's mixer block entity: one cycle, a step a tick at its speed. */
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MechanicalMixerBlockEntity extends KineticBlockEntity {
    public static final int CYCLE = 240;
    public boolean running;
    public int runningTicks, prevRunningTicks;

    public MechanicalMixerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * This only runs the head animation; the kinetic library's mixer also works on the basin's
     * contents, which this stub never touches.
     */
    public void startProcessingBasin() {
        running = true;
        runningTicks = prevRunningTicks = 0;
    }

    @Override
    public void tick() {
        super.tick();
        if (!running) return;
        prevRunningTicks = runningTicks;
        runningTicks = Math.min(CYCLE, runningTicks + (int) Math.abs(getSpeed()) / 16);
        if (runningTicks >= CYCLE) running = false;
    }

    public float getRenderedHeadOffset(float partialTicks) {
        if (!running) return 0;
        float ticks = prevRunningTicks + (runningTicks - prevRunningTicks) * partialTicks;
        return Math.min(1, Math.min(ticks, CYCLE - ticks) / 20f);
    }
}
