/* Deeper crushing wheels: the controller a facing pair makes, its speed rule, faster processing, its item capability and the wheel's visual. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.crusher.*;

import dev.engine_room.flywheel.lib.model.Models;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

class CrushingTest extends ClientTest {
    final ServerLevel level = new ServerLevel();
    final BlockPos middle = new BlockPos(1, 0, 0);

    KineticBlockEntity wheel(int x, Direction.Axis axis, float speed) {
        level.setBlockAndUpdate(new BlockPos(x, 0, 0), getDeeperCrushingWheel().getDefaultState().setValue(RotatedPillarKineticBlock.AXIS, axis));
        KineticBlockEntity be = (KineticBlockEntity) level.getBlockEntity(new BlockPos(x, 0, 0));
        be.setSpeed(speed);
        return be;
    }

    CrushingWheelControllerBlockEntity controller() { return (CrushingWheelControllerBlockEntity) level.getBlockEntity(middle); }

    @Test
    void aPairTurningAgainstEachOtherMakesAValidController() {
        wheel(0, Direction.Axis.Z, 64);
        KineticBlockEntity other = wheel(2, Direction.Axis.Z, -64);
        assertTrue(level.getBlockState(middle).getValue(CrushingWheelControllerBlock.VALID));
        assertEquals(1.28f, controller().crushingspeed, 1e-4);
        other.setSpeed(64);
        assertFalse(level.getBlockState(middle).getValue(CrushingWheelControllerBlock.VALID));
        assertEquals(0, controller().crushingspeed);
        level.removeBlock(other.getBlockPos(), false);
        assertTrue(level.getBlockState(middle).isAir());
        wheel(0, Direction.Axis.X, 64);
        wheel(2, Direction.Axis.X, -64);
        assertTrue(level.getBlockState(middle).isAir());
    }

    @Test
    void theControllerProcessesFasterAndTakesItemsThroughItsCapability() {
        wheel(0, Direction.Axis.Z, 64);
        wheel(2, Direction.Axis.Z, -64);
        level.getCapability(Capabilities.ItemHandler.BLOCK, middle, Direction.UP).insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        assertEquals(getDeeperAlloy().get(), controller().inventory.getStackInSlot(0).getItem());
        CrushingWheelControllerBlockEntity plain = new CrushingWheelControllerBlockEntity(controller().getType(), middle, level.getBlockState(middle));
        plain.crushingspeed = controller().crushingspeed;
        plain.inventory.insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        plain.tick();
        controller().tick();
        assertEquals(100 - 2 * (100 - plain.inventory.remainingTime), controller().inventory.remainingTime, 1e-4);
    }

    @Test
    void theWheelsVisualTurnsTheDeeperWheelOnItsAxis() {
        RotatingInstance instance = (RotatingInstance) visual(wheel(0, Direction.Axis.Z, 64)).get(0);
        assertEquals(new Models.Partial(RSPartialModels.DEEPER_CRUSHING_WHEEL), instance.model);
        assertEquals(Direction.Axis.Z, instance.axis);
    }
}
