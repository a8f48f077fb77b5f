/* The otherside tank: owner, frequencies, privacy, buckets and pipes on the shared store, saving, and its drawing. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.client.model.OthersideTankModel;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankBlockEntity;
import com.simibubi.create.foundation.model.CustomBlockModels;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.Test;

class OthersideTankTest extends ClientTest {
    final ServerLevel level = new ServerLevel();
    /**
     * The two players have random ids, so ownership checks can tell them apart.
     */
    final Player owner = new Player(UUID.randomUUID()), other = new Player(UUID.randomUUID());

    /**
     * Placing through the block item passes the placer in the placement context; a null placer
     * leaves the tank with no owner.
     */
    OthersideTankBlockEntity place(Level level, Player placer, int x) {
        BlockPos pos = new BlockPos(x, 0, 0);
        ((BlockItem) getOthersideTank().get().asItem()).place(new BlockPlaceContext(level, placer, InteractionHand.MAIN_HAND,
                new ItemStack(getOthersideTank().get()), new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false)));
        return (OthersideTankBlockEntity) level.getBlockEntity(pos);
    }

    /** A click with the item on the tank's north face at x within the block; gives the message shown, without its prefix. */
    String click(Player player, Item held, OthersideTankBlockEntity tank, double x) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held == null ? ItemStack.EMPTY : new ItemStack(held));
        BlockPos pos = tank.getBlockPos();
        // The hit is on the north face at height .5, with x as the offset across the block; .75
        // sets the first frequency and .25 the second, as tuned and the frequency test use them.
        ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + x, .5, 0), Direction.NORTH, pos, false));
        // An empty string stands for a click that showed no message.
        return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1).getString().substring(47);
    }

    OthersideTankBlockEntity tuned(Player placer, int x, Item f0, Item f1) {
        OthersideTankBlockEntity tank = place(level, placer, x);
        click(placer, f0, tank, .75);
        click(placer, f1, tank, .25);
        return tank;
    }

    @Test
    void bucketsShareFluidBetweenTanksOfOneNetwork() {
        Item alloy = getDeeperAlloy().get(), sheet = getOthersideSheet().get();
        // a and b share the owner and the frequencies in the same order; swapped holds the same
        // two items reversed, and the test expects it to be a separate network.
        OthersideTankBlockEntity a = tuned(owner, 0, alloy, sheet), b = tuned(owner, 2, alloy, sheet), swapped = tuned(owner, 4, sheet, alloy);
        // A tank with no frequency set keeps the water bucket full, because it has no network to
        // fill.
        click(owner, Items.WATER_BUCKET, place(level, owner, 6), .5);
        assertEquals(Items.WATER_BUCKET, owner.getMainHandItem().getItem());
        click(owner, Items.WATER_BUCKET, a, .5);
        // The other player's tank has the same items but another owner, so it is on its own
        // network and its bucket stays empty, as does the owner's bucket on swapped.
        click(other, Items.BUCKET, tuned(other, 8, alloy, sheet), .5);
        click(owner, Items.BUCKET, swapped, .5);
        assertEquals(List.of(Items.BUCKET, Items.BUCKET), List.of(owner.getMainHandItem().getItem(), other.getMainHandItem().getItem()));
        // Only b, on a's network, gives back the water a took.
        click(owner, Items.BUCKET, b, .5);
        assertEquals(Items.WATER_BUCKET, owner.getMainHandItem().getItem());
    }

    @Test
    void ownerSetsFrequenciesByHalfAndTogglesPrivacy() {
        OthersideTankBlockEntity tank = place(level, owner, 0);
        assertEquals(owner.getUUID(), tank.getOwner());
        // A tank placed with no player gets no owner.
        assertNull(place(level, null, 2).getOwner());
        assertEquals("frequency_set", click(owner, getDeeperAlloy().get(), tank, .75));
        click(owner, getOthersideSheet().get(), tank, .25);
        assertEquals(List.of(getDeeperAlloy().get(), getOthersideSheet().get()), List.of(tank.getFrequency(0).getItem(), tank.getFrequency(1).getItem()));
        // A player who is not the owner can neither set a frequency nor change privacy, and the
        // first frequency stays as it was.
        assertEquals("not_owner", click(other, getDeeperWhisk().get(), tank, .75));
        assertEquals("not_owner", click(other, null, tank, .5));
        assertEquals(getDeeperAlloy().get(), tank.getFrequency(0).getItem());
        // An empty-handed click in the middle toggles privacy: the owner makes the tank public,
        // and another player clicking a public tank makes it private and becomes its owner.
        assertEquals("public", click(owner, null, tank, .5));
        assertEquals("private", click(other, null, tank, .5));
        assertEquals(other.getUUID(), tank.getOwner());
        // A sneaking empty-handed click clears both frequencies, which leaves the tank with no
        // network key.
        other.setShiftKeyDown(true);
        assertEquals("cleared", click(other, null, tank, .5));
        assertTrue(tank.getFrequency(0).isEmpty() && tank.getFrequency(1).isEmpty() && tank.getNetworkKey() == null);
    }

    @Test
    void pipesFillToCapacityRefuseAnotherFluidAndSurviveSaving() {
        OthersideTankBlockEntity a = place(level, owner, 0);
        // This tag is saved before tuning, so it carries the owner but no frequencies.
        CompoundTag untuned = a.saveWithoutMetadata(level.registryAccess());
        click(owner, getDeeperAlloy().get(), a, .75);
        click(owner, getDeeperAlloy().get(), a, .25);
        IFluidHandler pipe = level.getCapability(Capabilities.FluidHandler.BLOCK, a.getBlockPos(), Direction.UP);
        // Of 20000 offered only the 16000 capacity fits; draining 1000 leaves 15000, lava is
        // refused since water is held, and a simulated 500 fits in the room left.
        assertEquals(16000, pipe.fill(new FluidStack(Fluids.WATER, 20000), FluidAction.EXECUTE));
        assertEquals(1000, pipe.drain(1000, FluidAction.EXECUTE).getAmount());
        assertEquals(0, pipe.fill(new FluidStack(Fluids.LAVA, 1000), FluidAction.EXECUTE));
        assertEquals(500, pipe.fill(new FluidStack(Fluids.WATER, 500), FluidAction.SIMULATE));

        // The shared store is saved and loaded into a new level apart from the tank, whose own tag
        // holds only its settings.
        CompoundTag data = level.getDataStorage().save(), tank = a.saveWithoutMetadata(level.registryAccess());
        ServerLevel loaded = new ServerLevel();
        loaded.getDataStorage().load(data);
        // The tank is placed with no player, so its owner can only come from the loaded tag.
        OthersideTankBlockEntity b = place(loaded, null, 0);
        b.loadWithComponents(untuned, loaded.registryAccess());
        assertEquals(owner.getUUID(), b.getOwner());
        // Loading the tuned tag restores the frequencies; with the same owner and items, the key
        // matches the reloaded store and the tank reads 16000 - 1000 = 15000.
        b.loadWithComponents(tank, loaded.registryAccess());
        assertEquals(getDeeperAlloy().get(), b.getFrequency(1).getItem());
        assertEquals(15000, loaded.getCapability(Capabilities.FluidHandler.BLOCK, b.getBlockPos(), null).getFluidInTank(0).getAmount());
    }

    @Test
    void rendererDrawsFrequenciesNearbyAndTheModelIsTheTanks() {
        OthersideTankBlockEntity tank = tuned(owner, 0, getDeeperAlloy().get(), getOthersideSheet().get());
        Minecraft.getInstance().cameraEntity = new Entity(UUID.randomUUID());
        // The tank stands at x 0; with the camera 20 blocks away both frequency items are drawn in
        // slot order, and at 30 blocks nothing is drawn.
        Minecraft.getInstance().cameraEntity.setPos(20, 0, 0);
        assertEquals(List.of(tank.getFrequency(0), tank.getFrequency(1)), render(tank).stream().map(d -> d.part()).toList());
        Minecraft.getInstance().cameraEntity.setPos(30, 0, 0);
        assertEquals(List.of(), render(tank));
        assertInstanceOf(OthersideTankModel.class, CustomBlockModels.wrap(getOthersideTank().get(), null));
    }
}
