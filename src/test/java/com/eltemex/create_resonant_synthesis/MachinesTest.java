/* The deeper press, mixer, crushing wheels, arm and crafter: faster by their multipliers, their own rules, items and drawing. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.CreateResonantSynthesis.*;
import static com.eltemex.create_resonant_synthesis.client.RSPartialModels.*;
import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalCrafterBlockEntity;
import com.eltemex.create_resonant_synthesis.common.item.DeeperArmItem;
import com.eltemex.create_resonant_synthesis.mixin.ArmBlockEntityAccessor;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.content.kinetics.crusher.*;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.*;
import com.simibubi.create.foundation.block.connected.CTModel;
import com.simibubi.create.foundation.model.CustomBlockModels;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;
import dev.engine_room.flywheel.lib.instance.*;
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

/**
 * JUnit makes a new test instance for each test method by default, so every test starts on its own
 * empty level.
 */
class MachinesTest extends ClientTest {
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = BlockPos.ZERO, middle = new BlockPos(1, 0, 0), far = new BlockPos(2, 0, 0);

    /** The deeper machine placed at x, and a plain one of the library's class beside it, both started. */
    List<KineticBlockEntity> pair(boolean press, int x) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.setBlockAndUpdate(pos, (press ? getDeeperPress() : getResonantMixer()).getDefaultState());
        // The plain one shares the deeper one's type, position and state but runs the library's
        // class; it is never put in the level, and setLevel only gives it a level to work against.
        KineticBlockEntity deeper = (KineticBlockEntity) level.getBlockEntity(pos), plain = press ? new MechanicalPressBlockEntity(deeper.getType(), pos, deeper.getBlockState())
                : new MechanicalMixerBlockEntity(deeper.getType(), pos, deeper.getBlockState());
        plain.setLevel(level);
        // Both get the same speed and the same start, so any gap in progress comes only from the
        // deeper class.
        for (KineticBlockEntity be : List.of(deeper, plain)) {
            be.setSpeed(64);
            if (be instanceof MechanicalPressBlockEntity p) p.getPressingBehaviour().start(PressingBehaviour.Mode.WORLD);
            else ((MechanicalMixerBlockEntity) be).startProcessingBasin();
        }
        return List.of(deeper, plain);
    }

    static int progress(KineticBlockEntity be) {
        // Progress is the running tick count the press keeps in its pressing behaviour and the
        // mixer keeps on itself.
        return be instanceof MechanicalPressBlockEntity p ? p.getPressingBehaviour().runningTicks : ((MechanicalMixerBlockEntity) be).runningTicks;
    }

    @Test
    void deeperMachinesReachAPointInTheTicksDividedByTheMultiplierThePressSilently() {
        DEEPER_PRESS_SPEED_MULTIPLIER.set(3);
        RESONANT_MIXER_SPEED_MULTIPLIER.set(3);
        for (boolean press : new boolean[]{true, false}) {
            List<KineticBlockEntity> pair = pair(press, 0);
            // The deeper machine ticks 10 times and the plain one 30 times; with the multiplier at
            // 3, the deeper's 10 ticks must reach the same 120 running ticks as the plain's 30.
            for (int tick = 0; tick < 30; tick++) {
                if (tick < 10) pair.get(0).tick();
                pair.get(1).tick();
            }
            assertEquals(List.of(120, 120), pair.stream().map(MachinesTest::progress).toList());
        }
        // Exactly one press activation sound is expected over both pairs, although two presses
        // run, and the mixers add none.
        assertEquals(List.of(AllSoundEvents.MECHANICAL_PRESS_ACTIVATION.getMainEvent()), level.sounds);
    }

    @Test
    void pressStressFollowsTheConfig() {
        DEEPER_PRESS_STRESS_MULTIPLIER.set(1.0);
        // Pins the deeper press's stress impact at 8.0 while its multiplier is 1.0.
        assertEquals(8.0, BlockStressValues.getImpact(getDeeperPress().get()));
    }

    /** The head's height in the visual and in the renderer's drawing. */
    float[] headHeights(KineticBlockEntity be) {
        boolean press = be instanceof MechanicalPressBlockEntity;
        // The second instance is the head: an oriented instance read by posY for the press and a
        // rotating instance read by y for the mixer; from the renderer, the head is the second
        // drawn part of the press and the third of the mixer, and m31 is its pose's y translation.
        Object head = visual(be).get(1);
        return new float[]{press ? ((OrientedInstance) head).posY : ((RotatingInstance) head).y, render(be).get(press ? 1 : 2).pose().m31()};
    }

    @Test
    void headsAreDrawnLowerAsTheOffsetGrows() {
        for (boolean press : new boolean[]{true, false}) {
            KineticBlockEntity deeper = pair(press, 0).get(0);
            float[] before = headHeights(deeper);
            // Each tick moves the head further down, so both heights must fall strictly on every
            // step.
            deeper.tick();
            float[] lowered = headHeights(deeper);
            deeper.tick();
            float[] lower = headHeights(deeper);
            // Index 0 is the visual's height and index 1 the renderer's.
            for (int i = 0; i < 2; i++) assertTrue(before[i] > lowered[i] && lowered[i] > lower[i], press + " " + i);
        }
    }

    KineticBlockEntity wheel(BlockPos at, Direction.Axis axis, float speed) {
        level.setBlockAndUpdate(at, getDeeperCrushingWheel().getDefaultState().setValue(RotatedPillarKineticBlock.AXIS, axis));
        KineticBlockEntity be = (KineticBlockEntity) level.getBlockEntity(at);
        // The speed is set after placement, so the block update has already run when the wheel
        // starts turning.
        be.setSpeed(speed);
        return be;
    }

    CrushingWheelControllerBlockEntity controller() { return (CrushingWheelControllerBlockEntity) level.getBlockEntity(middle); }

    Direction facing(BlockPos at) { return level.getBlockState(at).getValue(CrushingWheelControllerBlock.FACING); }

    @Test
    void aPairTurningAgainstEachOtherMakesAValidControllerFacingAsTheLibrarys() {
        // Two Z-axis wheels two blocks apart with opposite signs put a valid controller between
        // them; the third wheel beside the middle does not take part in the pair.
        KineticBlockEntity first = wheel(pos, Direction.Axis.Z, 64), other = wheel(far, Direction.Axis.Z, -32);
        wheel(new BlockPos(1, 0, -1), Direction.Axis.Z, 32);
        assertTrue(level.getBlockState(middle).getValue(CrushingWheelControllerBlock.VALID));
        assertEquals(1.28f, controller().crushingspeed, 1e-4);
        assertEquals(Direction.UP, facing(middle));
        // Swapping which wheel turns which way flips the controller's facing from UP to DOWN.
        first.setSpeed(-32);
        other.setSpeed(32);
        assertEquals(Direction.DOWN, facing(middle));
        // Once both wheels share a sign, the controller stays but is no longer valid and its
        // crushing speed drops to 0.
        other.setSpeed(-32);
        assertFalse(level.getBlockState(middle).getValue(CrushingWheelControllerBlock.VALID));
        assertEquals(0, controller().crushingspeed);
        // A stopped wheel beside a turning one does not make a valid pair either.
        first.setSpeed(0);
        other.setSpeed(32);
        assertFalse(level.getBlockState(middle).getValue(CrushingWheelControllerBlock.VALID));
        // Taking a wheel away removes the controller, so the middle turns to air.
        level.removeBlock(other.getBlockPos(), false);
        assertTrue(level.getBlockState(middle).isAir());
        // Two X-axis wheels along their own axis make no controller between them, while a wheel
        // two blocks away across Z pairs with the first and makes a DOWN controller at z = 1.
        wheel(pos, Direction.Axis.X, 64);
        wheel(far, Direction.Axis.X, -64);
        assertTrue(level.getBlockState(middle).isAir());
        wheel(new BlockPos(0, 0, 2), Direction.Axis.X, -64);
        assertEquals(Direction.DOWN, facing(new BlockPos(0, 0, 1)));
    }

    @Test
    void theControllerProcessesFasterAndTakesItemsThroughItsCapability() {
        wheel(pos, Direction.Axis.Z, 64);
        wheel(far, Direction.Axis.Z, -64);
        // An item pushed through the controller's item capability from above lands in its first
        // inventory slot.
        level.getCapability(Capabilities.ItemHandler.BLOCK, middle, Direction.UP).insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        assertEquals(getDeeperAlloy().get(), controller().inventory.getStackInSlot(0).getItem());
        // A plain controller of the library's class gets the same crushing speed and item but is
        // not placed in the level.
        CrushingWheelControllerBlockEntity plain = new CrushingWheelControllerBlockEntity(controller().getType(), middle, level.getBlockState(middle));
        plain.crushingspeed = controller().crushingspeed;
        plain.inventory.insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        plain.tick();
        controller().tick();
        // After one tick each, the deeper's remaining time must fall twice as far from 100 as the
        // plain's: if the plain's falls to 90, the deeper's must be 80.
        assertEquals(100 - 2 * (100 - plain.inventory.remainingTime), controller().inventory.remainingTime, 1e-4);
    }

    ArmBlockEntity arm(boolean ceiling) {
        level.setBlockAndUpdate(pos, getDeeperMechanicalArm().getDefaultState().setValue(ArmBlock.CEILING, ceiling));
        return (ArmBlockEntity) level.getBlockEntity(pos);
    }

    /**
     * The base angle is private to the library's arm and is read through the mixin accessor.
     */
    static LerpedFloat base(ArmBlockEntity arm) { return ((ArmBlockEntityAccessor) arm).resonant_synthesis$getBaseAngle(); }

    @Test
    void deeperArmReachesItsTargetsInHalfTheTicks() {
        // The plain arm sits one block up, outside the level, so it cannot stand in for the deeper
        // arm placed at pos.
        ArmBlockEntity deeper = arm(false), plain = new ArmBlockEntity(deeper.getType(), pos.above(), deeper.getBlockState());
        // Both chase 90 at rate 1 linearly; after 45 ticks the plain arm is at 45, and the deeper
        // arm is expected to have already reached 90.
        for (ArmBlockEntity be : List.of(deeper, plain)) base(be).chase(90, 1, LerpedFloat.Chaser.LINEAR);
        for (int tick = 0; tick < 45; tick++) { deeper.tick(); plain.tick(); }
        assertEquals(List.of(90f, 45f), List.of(base(deeper).getValue(), base(plain).getValue()));
        assertInstanceOf(DeeperArmItem.class, getDeeperMechanicalArm().get().asItem());
    }

    /** Each part's pose as the visual places it, and as the renderer draws it. */
    List<Map<Object, Matrix4f>> poses(ArmBlockEntity arm) {
        Map<Object, Matrix4f> placed = new HashMap<>(), drawn = new HashMap<>();
        // Only transformed instances with a non-zero determinant are kept, so parts scaled to
        // nothing do not count as placed; each pose is keyed by its partial model.
        visual(arm).stream().filter(i -> i instanceof TransformedInstance t && t.pose.determinant() != 0)
                .forEach(i -> placed.put(((Models.Partial) ((TransformedInstance) i).model).partial(), ((TransformedInstance) i).pose));
        render(arm).forEach(d -> drawn.put(d.part(), d.pose()));
        return List.of(placed, drawn);
    }

    static void set(ArmBlockEntity arm, String field, Object value) throws Exception {
        // The goggles and held item fields are private, so they are set by reflection.
        java.lang.reflect.Field f = ArmBlockEntity.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(arm, value);
    }

    @Test
    void visualAndRendererPoseTheArmFromItsAnglesAndBesideAVisualTheRenderersDrawOnlyTheItem() throws Exception {
        ArmBlockEntity arm = arm(false);
        // Poses are taken for an arm at its default angles, then with the base at 90 and goggles
        // on, then for a ceiling arm that replaces it at the same position.
        List<Map<Object, Matrix4f>> straight = poses(arm);
        base(arm).setValue(90);
        set(arm, "goggles", true);
        List<Map<Object, Matrix4f>> turned = poses(arm);
        arm = arm(true);
        List<Map<Object, Matrix4f>> ceiling = poses(arm);
        for (int i = 0; i < 2; i++) {
            // Turning the base must move each of the three body parts, in the visual's map (i = 0)
            // and in the renderer's (i = 1).
            for (Object part : List.of(DEEPER_ARM_BASE, DEEPER_ARM_LOWER_BODY, DEEPER_ARM_UPPER_BODY))
                assertFalse(straight.get(i).get(part).equals(turned.get(i).get(part), 1e-4f), part + " " + i);
            // Without goggles only the plain claw base shows; with them only the goggles claw base
            // does.
            assertEquals(List.of(true, false, false, true), List.of(straight.get(i).containsKey(DEEPER_ARM_CLAW_BASE), straight.get(i).containsKey(DEEPER_ARM_CLAW_BASE_GOGGLES),
                    turned.get(i).containsKey(DEEPER_ARM_CLAW_BASE), turned.get(i).containsKey(DEEPER_ARM_CLAW_BASE_GOGGLES)));
            // The ceiling arm's base pose is flipped upside down, so its m11 turns negative while
            // the floor arm's stays positive.
            assertTrue(straight.get(i).get(DEEPER_ARM_BASE).m11() > 0 && ceiling.get(i).get(DEEPER_ARM_BASE).m11() < 0);
        }
        ItemStack held = new ItemStack(getDeeperAlloy().get());
        set(arm, "heldItem", held);
        // With a visualization backend on, the press renderer draws nothing and the arm renderer
        // draws only the held item; the flag is switched back off so later tests see no backend.
        VisualizationManager.backendOn = true;
        List<Object> drawn = List.of(render(pair(true, 2).get(0)), render(arm).stream().map(d -> d.part()).toList());
        VisualizationManager.backendOn = false;
        assertEquals(List.of(List.of(), List.of(held)), drawn);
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
        // At the same speed of 64, the deeper crafter's count-down speed must be exactly twice the
        // plain one's.
        assertEquals(2 * plain.getCountDownSpeed(), deeper.getCountDownSpeed());
        // An item pushed through the crafter's item capability from above must reach the first
        // slot of its capability handler.
        level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP).insertItem(0, new ItemStack(getDeeperAlloy().get()), false);
        assertEquals(getDeeperAlloy().get(), deeper.getCapabilityHandler().getStackInSlot(0).getItem());
    }

    @Test
    void crafterSidesConnectByFacing() {
        BlockState north = crafter().getBlockState();
        // Wrapping the block's model with a null original gives a connected-texture model whose
        // behaviour picks a sprite shift per face.
        CTModel model = (CTModel) CustomBlockModels.wrap(north.getBlock(), null);
        // With the crafter facing north, its top takes the otherside shift and its east side the
        // side shift; facing east, its top takes the side shift, and facing north its south face
        // gets no shift.
        assertSame(RSSpriteShifts.DEEPER_CRAFTER_OTHERSIDE, model.behaviour.getShift(north, Direction.UP, null));
        assertSame(RSSpriteShifts.DEEPER_CRAFTER_SIDE, model.behaviour.getShift(north, Direction.EAST, null));
        assertSame(RSSpriteShifts.DEEPER_CRAFTER_SIDE, model.behaviour.getShift(north.setValue(HorizontalKineticBlock.HORIZONTAL_FACING, Direction.EAST), Direction.UP, null));
        assertNull(model.behaviour.getShift(north, Direction.SOUTH, null));
    }
}
