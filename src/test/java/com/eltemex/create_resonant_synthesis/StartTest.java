/* The common start through the stand-in loader: the mixins it applies, the tab, items, resonarium, stress impacts and config. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateFluids;
import com.eltemex.create_resonant_synthesis.mixin.ArmBlockEntityAccessor;
import com.simibubi.create.*;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.press.*;
import com.tterrag.registrate.util.entry.ItemEntry;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

import org.junit.jupiter.api.*;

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
        level.setBlockAndUpdate(pos, getDeeperMechanicalArm().getDefaultState());
        assertEquals(0f, ((ArmBlockEntityAccessor) level.getBlockEntity(pos)).resonant_synthesis$getBaseAngle().getValue());

        level.setBlockAndUpdate(pos, getDeeperPress().getDefaultState());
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
        BlockStressValues.CAPACITIES.register(getDeeperGearbox().get(), () -> 8.0);
        assertEquals(16.0, BlockStressValues.getCapacity(engine));
        assertEquals(8.0, BlockStressValues.getCapacity(getDeeperGearbox().get()));
    }

    @Test
    void tabIsTitledShowsThePressAndListsTheModsItems() {
        CreativeModeTab tab = CreateResonantSynthesis.TAB.get();
        assertEquals("itemGroup.create_resonant_synthesis", tab.getDisplayName().getString());
        assertEquals(getDeeperPress().get().asItem(), tab.getIconItem().getItem());
        List<Item> listed = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertTrue(listed.containsAll(List.of(getDeeperWhisk().get(), getDeeperGearbox().get().asItem(), RSCreateFluids.getResonarium().get().getBucket())));
        assertFalse(listed.contains(getDeeperCogwheel().get().asItem()) || listed.contains(getDeeperLargeCogwheel().get().asItem()));
        assertEquals(23, listed.size());
    }

    @Test
    void craftingItemsHaveTheirRarityAndFireResistance() {
        for (ItemEntry<?> item : List.of(getSculkCrystallineFlour(), getSheetOfTheDeeper(), getIncompleteDeeperMechanism(), getResonantLamp()))
            assertEquals(Rarity.RARE, item.get().getRarity());
        assertEquals(Rarity.EPIC, getOthersideSheet().get().getRarity());
        assertTrue(getSheetOfTheDeeper().get().isFireResistant() && getOthersideSheet().get().isFireResistant());
        assertFalse(getDeeperAlloy().get().isFireResistant());
    }

    @Test
    void sculkCakeBurnsLongAndCarriesTheLibrarysTags() {
        ItemStack cake = new ItemStack(getSculkCake().get());
        assertEquals(24000, cake.getItem().getBurnTime(cake));
        assertTrue(cake.is(AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.tag) && cake.is(AllTags.AllItemTags.UPRIGHT_ON_BELT.tag));
    }

    @Test
    void resonariumHasItsFormsBlockBucketAndTags() {
        BaseFlowingFluid flowing = RSCreateFluids.getResonarium().get();
        FlowingFluid source = (FlowingFluid) flowing.getSource();
        assertTrue(source.isSource() && !flowing.isSource() && source.getFlowing() == flowing);
        assertEquals(15, flowing.getBlock().defaultBlockState().getLightEmission());
        assertEquals(PushReaction.DESTROY, flowing.getBlock().defaultBlockState().getBlock().getPistonPushReaction(null));
        assertTrue(new ItemStack(flowing.getBucket()).is(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "buckets/resonarium"))));
        assertEquals(ResourceLocation.fromNamespaceAndPath(CreateResonantSynthesis.MOD_ID, "resonarium_bucket"), BuiltInRegistries.ITEM.getKey(flowing.getBucket()));
        TagKey<Fluid> tag = FluidTags.create(ResourceLocation.fromNamespaceAndPath("c", "resonarium"));
        assertTrue(source.is(tag) && flowing.is(tag));
    }

    @Test
    void commonSetupRegistersTheStressImpacts() {
        assertEquals(List.of(4.0, 4.0, 8.0, 2.0, 2.0), List.of(getDeeperPress(), getResonantMixer(), getDeeperCrushingWheel(),
                getDeeperMechanicalArm(), getDeeperMechanicalCrafter()).stream().map(b -> BlockStressValues.getImpact(b.get())).toList());
    }

    @Test
    void commonConfigHoldsTheSixMultipliersWithTheirDefaults() throws Exception {
        assertEquals(List.of(2, 0.5, 2, 2, 2, 2), ModLoader.load(Dist.DEDICATED_SERVER).get(CreateResonantSynthesis.MOD_ID).configs.get(ModConfig.Type.COMMON)
                .values.values().stream().map(v -> v.get()).toList());
    }
}
