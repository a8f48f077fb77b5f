/* Stand-in for the kinetic library's pressing behaviour: one cycle a step a tick, with the activation sound where the head meets. */
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.world.level.Level;

public class PressingBehaviour extends BlockEntityBehaviour {
    public static final int CYCLE = 240;
    public Mode mode = Mode.WORLD;
    public boolean running;
    public int runningTicks, prevRunningTicks;

    public PressingBehaviour(SmartBlockEntity be) { super(be); }
    public void start(Mode mode) {
        this.mode = mode;
        running = true;
        runningTicks = prevRunningTicks = 0;
    }
    public int getRunningTickSpeed() { return (int) Math.abs(((KineticBlockEntity) blockEntity).getSpeed()) / 16; }

    @Override
    public void tick() {
        Level level = getLevel();
        if (!running || level == null) return;
        prevRunningTicks = runningTicks;
        runningTicks = Math.min(CYCLE, runningTicks + getRunningTickSpeed());
        // At the half-cycle this stub only plays the sound; Create's press also presses the items
        // there.
        if (prevRunningTicks < CYCLE / 2 && runningTicks >= CYCLE / 2 && !level.isClientSide()) {
            if (mode == Mode.BELT) AllSoundEvents.MECHANICAL_PRESS_ACTIVATION_ON_BELT.playOnServer(level, getPos());
            else AllSoundEvents.MECHANICAL_PRESS_ACTIVATION.playOnServer(level, getPos(), .5f, 1);
        }
        if (runningTicks >= CYCLE) running = false;
    }

    public float getRenderedHeadOffset(float partialTicks) {
        if (!running) return 0;
        float ticks = prevRunningTicks + (runningTicks - prevRunningTicks) * partialTicks;
        return Math.min(ticks, CYCLE - ticks) / (CYCLE / 2f);
    }

    /**
     * Create also has a BASIN mode, absent here.
     */
    public enum Mode {
        WORLD(1), BELT(19 / 16f);

        public final float headOffset;

        Mode(float headOffset) { this.headOffset = headOffset; }
    }
}
