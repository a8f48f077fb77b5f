/* The client start, and the deeper shaft, casing, encased shaft, cogwheels and gearbox: encasing, placement, silence, and drawing. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.client.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.connected.CTModel;
import com.simibubi.create.foundation.model.CustomBlockModels;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import java.util.*;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

import org.joml.AxisAngle4f;
import org.junit.jupiter.api.Test;

class RelaysTest extends ClientTest {
    final Level level = new Level(true);
    final BlockPos pos = BlockPos.ZERO;

    /**
     * Every call places at the same position, replacing what was there, and sets the speed after
     * the block update has run.
     */
    KineticBlockEntity place(BlockEntry<?> block, Direction.Axis axis, float speed) {
        level.setBlockAndUpdate(pos, block.getDefaultState().setValue(RotatedPillarKineticBlock.AXIS, axis));
        KineticBlockEntity be = (KineticBlockEntity) level.getBlockEntity(pos);
        be.setSpeed(speed);
        return be;
    }

    /**
     * Every visual instance is cast to a rotating instance, so a part of any other type fails the
     * test.
     */
    List<RotatingInstance> rotating(KineticBlockEntity be) { return visual(be).stream().map(RotatingInstance.class::cast).toList(); }

    @Test
    void clientStartHooksRenderersVisualsAndModels() {
        // The client start must register exactly 8 renderers and 9 visualizers.
        assertEquals(8, BlockEntityRenderer.PROVIDERS.size());
        assertEquals(9, SimpleBlockEntityVisualizer.VISUALIZERS.size());
        assertEquals(CreateResonantSynthesis.id("block/deeper_press_head"), RSPartialModels.DEEPER_PRESS_HEAD.modelLocation());
        assertSame(RSSpriteShifts.DEEPER_CASING, ((CTModel) CustomBlockModels.wrap(getDeeperCasing().get(), null)).behaviour.getShift(getDeeperCasing().getDefaultState(), Direction.UP, null));
    }

    @Test
    void casingOnADeeperShaftEncasesItOnItsAxis() {
        place(getDeeperShaft(), Direction.Axis.X, 0);
        Player player = new Player(UUID.randomUUID());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(getDeeperCasing().get()));
        // The casing item is used on the shaft's top face by a player in the level.
        ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
        assertTrue(getDeeperEncasedShaft().has(level.getBlockState(pos)));
        // The encased shaft keeps the shaft's X axis and gets the encased shaft's block entity
        // type.
        assertEquals(Direction.Axis.X, level.getBlockState(pos).getValue(RotatedPillarKineticBlock.AXIS));
        assertSame(getDeeperEncasedShaftEntity().get(), level.getBlockEntity(pos).getType());
    }

    @Test
    void gearboxStandsVerticalWithShaftsOffItsAxisTurnedByTheirSource() {
        // Placing against a north face still gives a vertical gearbox.
        assertEquals(Direction.Axis.Y, getDeeperGearbox().get().getStateForPlacement(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.EMPTY,
                new BlockHitResult(Vec3.ZERO, Direction.NORTH, pos, false))).getValue(RotatedPillarKineticBlock.AXIS));
        // An X-axis gearbox turning at 8 with no source shows four shafts on the faces off its
        // axis, each turning at 8 about its face's own axis.
        List<RotatingInstance> shafts = rotating(place(getDeeperGearbox(), Direction.Axis.X, 8));
        assertEquals(List.of(Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH), shafts.stream().map(i -> i.face).toList());
        assertEquals(List.of(8f, 8f, 8f, 8f), shafts.stream().map(i -> i.rotationalSpeed).toList());
        assertEquals(List.of(Direction.Axis.Y, Direction.Axis.Y, Direction.Axis.Z, Direction.Axis.Z), shafts.stream().map(i -> i.axis).toList());
        // A fixed render time makes two drawings of the same state equal, so whole draw lists can
        // be compared.
        AnimationTickHolder.renderTime = 10;
        List<VertexConsumer.Drawn> forward = render(place(getDeeperGearbox(), Direction.Axis.Y, 24)), back = render(place(getDeeperGearbox(), Direction.Axis.Y, -24));
        KineticBlockEntity fed = place(getDeeperGearbox(), Direction.Axis.Y, 24);
        // With a source set, shafts 1 and 2 turn reversed, so they must be drawn as the -24
        // gearbox draws them, while shafts 0 and 3 match the +24 one.
        fed.source = pos.relative(Direction.NORTH);
        assertEquals(List.of(24f, -24f, -24f, 24f), rotating(fed).stream().map(i -> i.rotationalSpeed).toList());
        assertEquals(List.of(forward.get(0), back.get(1), back.get(2), forward.get(3)), render(fed));
    }

    @Test
    void relaysAreSilent() {
        for (BlockEntry<?> b : List.of(getDeeperShaft(), getDeeperEncasedShaft(), getDeeperCogwheel(), getDeeperLargeCogwheel(), getDeeperGearbox())) {
            // Each relay's sound type has zero volume, and a tick while turning at 64 must add no
            // sound to the level.
            assertEquals(0f, place(b, Direction.Axis.Y, 64).getBlockState().getSoundType().volume());
            level.getBlockEntity(pos).tick();
        }
        assertEquals(List.of(), level.sounds);
    }

    @Test
    void visualsAndRenderersTurnTheirPartsOnTheAxisBySpeed() {
        AnimationTickHolder.renderTime = 10;
        Map.of(getDeeperShaft(), RSPartialModels.DEEPER_SHAFT, getDeeperEncasedShaft(), RSPartialModels.DEEPER_SHAFT, getDeeperCogwheel(), RSPartialModels.DEEPER_COGWHEEL,
                getDeeperLargeCogwheel(), RSPartialModels.DEEPER_LARGE_COGWHEEL).forEach((block, model) -> {
            // At speed 32 and render time 10 the part must be at 96 degrees about the block's
            // axis, and at speed 0 it must not turn at all.
            RotatingInstance turning = rotating(place(block, Direction.Axis.X, 32)).get(0);
            assertEquals(List.of(new Models.Partial(model), Direction.Axis.X, 96f), List.of(turning.model, turning.axis, turning.angleAt(10)));
            assertEquals(0f, rotating(place(block, Direction.Axis.X, 0)).get(0).angleAt(10));
        });
        // The gearbox's second part is the half shaft toward UP, which turns about Y.
        for (BlockEntry<?> b : List.of(getDeeperLargeCogwheel(), getDeeperGearbox())) {
            int part = b == getDeeperGearbox() ? 1 : 0;
            AxisAngle4f turned = render(place(b, Direction.Axis.X, 32)).get(part).pose().getRotation(new AxisAngle4f());
            assertEquals(96, Math.toDegrees(turned.angle), 1e-3);
            // The large cogwheel turns about its X axis, while the gearbox part turns about Y.
            assertEquals(1, Math.abs(part == 1 ? turned.y : turned.x), 1e-3);
            assertEquals(0, render(place(b, Direction.Axis.X, 0)).get(part).pose().getRotation(new AxisAngle4f()).angle, 1e-3);
        }
        // A Y-axis large cogwheel draws its own partial model first.
        assertEquals(RSPartialModels.DEEPER_LARGE_COGWHEEL, render(place(getDeeperLargeCogwheel(), Direction.Axis.Y, 1)).get(0).part());
    }
}
