/* The deeper press and the resonant mixer: faster by their multipliers, the press's stress read from the config, and their heads drawn lowered. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.CreateResonantSynthesis.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.*;

import dev.engine_room.flywheel.lib.instance.OrientedInstance;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.Test;

class PressMixerTest extends ClientTest {
    final ServerLevel level = new ServerLevel();

    /** The deeper machine placed at x, and a plain one of the library's class beside it, both started. */
    List<KineticBlockEntity> pair(boolean press, int x) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.setBlockAndUpdate(pos, (press ? RSCreateItems.getDeeperPress() : RSCreateItems.getResonantMixer()).getDefaultState());
        KineticBlockEntity deeper = (KineticBlockEntity) level.getBlockEntity(pos), plain = press
                ? new MechanicalPressBlockEntity(deeper.getType(), pos.above(), deeper.getBlockState()) : new MechanicalMixerBlockEntity(deeper.getType(), pos.above(), deeper.getBlockState());
        plain.setLevel(level);
        for (KineticBlockEntity be : List.of(deeper, plain)) {
            be.setSpeed(64);
            if (be instanceof MechanicalPressBlockEntity p) p.getPressingBehaviour().start(PressingBehaviour.Mode.WORLD);
            else ((MechanicalMixerBlockEntity) be).startProcessingBasin();
        }
        return List.of(deeper, plain);
    }

    static int progress(KineticBlockEntity be) {
        return be instanceof MechanicalPressBlockEntity p ? p.getPressingBehaviour().runningTicks : ((MechanicalMixerBlockEntity) be).runningTicks;
    }

    @Test
    void deeperMachinesReachAPointInTheTicksDividedByTheMultiplier() {
        for (int multiplier : new int[]{2, 3}) {
            DEEPER_PRESS_SPEED_MULTIPLIER.set(multiplier);
            RESONANT_MIXER_SPEED_MULTIPLIER.set(multiplier);
            for (boolean press : new boolean[]{true, false}) {
                List<KineticBlockEntity> pair = pair(press, multiplier);
                for (int tick = 0; tick < 30; tick++) {
                    if (tick < 30 / multiplier) pair.get(0).tick();
                    pair.get(1).tick();
                }
                assertEquals(List.of(120, 120), pair.stream().map(PressMixerTest::progress).toList());
            }
        }
    }

    @Test
    void pressStressFollowsTheConfig() {
        DEEPER_PRESS_STRESS_MULTIPLIER.set(1.0);
        assertEquals(8.0, BlockStressValues.getImpact(RSCreateItems.getDeeperPress().get()));
    }

    /** The head's height in the visual and in the renderer's drawing. */
    float[] headHeights(KineticBlockEntity be) {
        boolean press = be instanceof MechanicalPressBlockEntity;
        Object head = visual(be).get(1);
        return new float[]{press ? ((OrientedInstance) head).posY : ((RotatingInstance) head).y, render(be).get(press ? 1 : 2).pose().m31()};
    }

    @Test
    void headsAreDrawnLowerAsTheOffsetGrows() {
        for (boolean press : new boolean[]{true, false}) {
            KineticBlockEntity deeper = pair(press, 0).get(0);
            float[] before = headHeights(deeper);
            deeper.tick();
            float[] lowered = headHeights(deeper);
            deeper.tick();
            float[] lower = headHeights(deeper);
            for (int i = 0; i < 2; i++) assertTrue(before[i] > lowered[i] && lowered[i] > lower[i], press + " " + i);
        }
    }
}
