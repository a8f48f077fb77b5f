/* The deeper mechanical arm and crafter: faster, the arm posed from its angles, the crafter's items and connected textures. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.client.RSPartialModels.*;
import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalCrafterBlockEntity;
import com.eltemex.create_resonant_synthesis.common.item.DeeperArmItem;
import com.eltemex.create_resonant_synthesis.mixin.ArmBlockEntityAccessor;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import com.simibubi.create.foundation.block.connected.CTModel;
import com.simibubi.create.foundation.model.CustomBlockModels;

import dev.engine_room.flywheel.lib.instance.TransformedInstance;
import dev.engine_room.flywheel.lib.model.Models;

import java.util.*;

import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ArmCrafterTest extends ClientTest {
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = BlockPos.ZERO;

    ArmBlockEntity arm(boolean ceiling) {
        level.setBlockAndUpdate(pos, getDeeperMechanicalArm().getDefaultState().setValue(ArmBlock.CEILING, ceiling));
        return (ArmBlockEntity) level.getBlockEntity(pos);
    }

    static LerpedFloat base(ArmBlockEntity arm) { return ((ArmBlockEntityAccessor) arm).resonant_synthesis$getBaseAngle(); }

    @Test
    void deeperArmReachesItsTargetsInHalfTheTicks() {
        ArmBlockEntity deeper = arm(false), plain = new ArmBlockEntity(deeper.getType(), pos.above(), deeper.getBlockState());
        for (ArmBlockEntity be : List.of(deeper, plain)) base(be).chase(90, 1, LerpedFloat.Chaser.LINEAR);
        for (int tick = 0; tick < 45; tick++) { deeper.tick(); plain.tick(); }
        assertEquals(List.of(90f, 45f), List.of(base(deeper).getValue(), base(plain).getValue()));
        assertInstanceOf(DeeperArmItem.class, getDeeperMechanicalArm().get().asItem());
    }

    /** Each part's pose as the visual places it, and as the renderer draws it. */
    List<Map<Object, Matrix4f>> poses(ArmBlockEntity arm) {
        Map<Object, Matrix4f> placed = new HashMap<>(), drawn = new HashMap<>();
        visual(arm).stream().filter(i -> i instanceof TransformedInstance t && t.pose.determinant() != 0)
                .forEach(i -> placed.put(((Models.Partial) ((TransformedInstance) i).model).partial(), ((TransformedInstance) i).pose));
        render(arm).forEach(d -> drawn.put(d.part(), d.pose()));
        return List.of(placed, drawn);
    }

    @Test
    void visualAndRendererPoseTheArmFromItsAngles() throws Exception {
        ArmBlockEntity arm = arm(false);
        List<Map<Object, Matrix4f>> straight = poses(arm);
        base(arm).setValue(90);
        java.lang.reflect.Field goggles = ArmBlockEntity.class.getDeclaredField("goggles");
        goggles.setAccessible(true);
        goggles.set(arm, true);
        List<Map<Object, Matrix4f>> turned = poses(arm), ceiling = poses(arm(true));
        for (int i = 0; i < 2; i++) {
            for (Object part : List.of(DEEPER_ARM_BASE, DEEPER_ARM_LOWER_BODY, DEEPER_ARM_UPPER_BODY))
                assertFalse(straight.get(i).get(part).equals(turned.get(i).get(part), 1e-4f), part + " " + i);
            assertEquals(List.of(true, false, false, true), List.of(straight.get(i).containsKey(DEEPER_ARM_CLAW_BASE), straight.get(i).containsKey(DEEPER_ARM_CLAW_BASE_GOGGLES),
                    turned.get(i).containsKey(DEEPER_ARM_CLAW_BASE), turned.get(i).containsKey(DEEPER_ARM_CLAW_BASE_GOGGLES)));
            assertTrue(straight.get(i).get(DEEPER_ARM_BASE).m11() > 0 && ceiling.get(i).get(DEEPER_ARM_BASE).m11() < 0);
        }
    }

    DeeperMechanicalCrafterBlockEntity crafter() {
        level.setBlockAndUpdate(pos, getDeeperMechanicalCrafter().getDefaultState());
        return (DeeperMechanicalCrafterBlockEntity) level.getBlockEntity(pos);
    }

    @Test
    void crafterCountsDownFasterAndTakesItemsThroughItsCapability() {
        DeeperMechanicalCrafterBlockEntity deeper = crafter();
        MechanicalCrafterBlockEntity plain = new MechanicalCrafterBlockEntity(deeper.getType(), pos, deeper.getBlockState());
        deeper.setSpeed(64);
        plain.setSpeed(64);
        assertEquals(2 * plain.getCountDownSpeed(), deeper.getCountDownSpeed());
        level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP).insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        assertEquals(getDeeperAlloy().get(), deeper.getCapabilityHandler().getStackInSlot(0).getItem());
    }

    @Test
    void crafterSidesConnectByFacing() {
        BlockState north = crafter().getBlockState();
        CTModel model = (CTModel) CustomBlockModels.wrap(north.getBlock(), null);
        assertSame(RSSpriteShifts.DEEPER_CRAFTER_OTHERSIDE, model.behaviour.getShift(north, Direction.UP, null));
        assertSame(RSSpriteShifts.DEEPER_CRAFTER_SIDE, model.behaviour.getShift(north, Direction.EAST, null));
        assertNull(model.behaviour.getShift(north, Direction.SOUTH, null));
    }
}
