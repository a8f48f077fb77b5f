/* The common start through the stand-in loader, and the three mixins as the loader applies them. */
package com.eltemex.create_resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.eltemex.create_resonant_synthesis.mixin.ArmBlockEntityAccessor;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    private static long count(Registry<?> registry) {
        return registry.entrySet().stream().filter(e -> e.getKey().getNamespace().equals(CreateResonantSynthesis.MOD_ID)).count();
    }

    @Test
    void commonStartRegistersTheModsEntries() {
        assertEquals(25, count(BuiltInRegistries.ITEM));
        assertEquals(14, count(BuiltInRegistries.BLOCK));
        assertEquals(11, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(2, count(BuiltInRegistries.FLUID));
        assertEquals(23, CreateResonantSynthesis.TAB.get().getDisplayItems().size());
    }

    @Test
    void theThreeMixinsTakeEffect() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = BlockPos.ZERO;
        level.setBlockAndUpdate(pos, RSCreateItems.getDeeperMechanicalArm().getDefaultState());
        assertEquals(0f, ((ArmBlockEntityAccessor) level.getBlockEntity(pos)).resonant_synthesis$getBaseAngle().getValue());

        level.setBlockAndUpdate(pos, RSCreateItems.getDeeperPress().getDefaultState());
        MechanicalPressBlockEntity deeper = (MechanicalPressBlockEntity) level.getBlockEntity(pos);
        MechanicalPressBlockEntity plain = new MechanicalPressBlockEntity(deeper.getType(), pos.above(), deeper.getBlockState());
        plain.setLevel(level);
        for (MechanicalPressBlockEntity press : new MechanicalPressBlockEntity[]{deeper, plain}) {
            press.setSpeed(64);
            press.getPressingBehaviour().start(PressingBehaviour.Mode.WORLD);
            for (int i = 0; i < 100; i++) press.tick();
        }
        assertEquals(1, level.sounds.stream().filter(s -> s == AllSoundEvents.MECHANICAL_PRESS_ACTIVATION.getMainEvent()).count());

        Block engine = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create_fantasizing", "sculk_engine"),
                new Block(BlockBehaviour.Properties.of()));
        BlockStressValues.CAPACITIES.register(engine, () -> 8.0);
        BlockStressValues.CAPACITIES.register(RSCreateItems.getDeeperGearbox().get(), () -> 8.0);
        assertEquals(16.0, BlockStressValues.getCapacity(engine));
        assertEquals(8.0, BlockStressValues.getCapacity(RSCreateItems.getDeeperGearbox().get()));
    }
}
