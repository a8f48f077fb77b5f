/* The common start through the stand-in loader: the sculk engine mixin, tab, items, resonarium, stress impacts, config, and the data run. */
package com.eltemex.create_resonant_synthesis;

import static com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateFluids;
import com.google.gson.JsonParser;
import com.simibubi.create.*;
import com.simibubi.create.api.stress.BlockStressValues;

import java.nio.file.*;
import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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
import org.junit.jupiter.api.io.TempDir;

/**
 * Checks what the mod's common start leaves behind after the test loader runs: entries in the
 * mod's namespace, the tab, item and fluid properties, stress values, config defaults and the
 * files a data run writes.
 */
class StartTest {
    /**
     * Runs once for the whole class on the dedicated-server side, so every test reads the same
     * static registries, including anything another test registers into them.
     */
    @BeforeAll
    static void start() throws Exception { ModLoader.load(Dist.DEDICATED_SERVER); }

    /**
     * Counts only keys whose namespace equals the mod id, so vanilla or other mods' entries never
     * add to the total; a registry with none of the mod's entries gives 0.
     */
    static long count(Registry<?> registry) { return registry.entrySet().stream().filter(e -> e.getKey().getNamespace().equals(CreateResonantSynthesis.MOD_ID)).count(); }

    @Test
    void commonStartRegistersTheModsEntries() {
        // The four counts are compared as one list, so a failure shows all of them together: 25
        // items, 14 blocks, 11 block entity types and 2 fluids.
        assertEquals(List.of(25L, 14L, 11L, 2L), List.of(count(BuiltInRegistries.ITEM), count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.BLOCK_ENTITY_TYPE), count(BuiltInRegistries.FLUID)));
    }

    @Test
    void theSculkEngineMixinDoublesOnlyItsCapacity() {
        // Registers a plain block under the sculk_engine id of the other mod. Both it and the
        // deeper gearbox get a capacity of 8, so reading 16 for the engine and 8 for the gearbox
        // shows the doubling hits only that id.
        Block engine = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("create_fantasizing", "sculk_engine"), new Block(BlockBehaviour.Properties.of()));
        BlockStressValues.CAPACITIES.register(engine, () -> 8.0);
        BlockStressValues.CAPACITIES.register(getDeeperGearbox().get(), () -> 8.0);
        assertEquals(List.of(16.0, 8.0), List.of(BlockStressValues.getCapacity(engine), BlockStressValues.getCapacity(getDeeperGearbox().get())));
    }

    @Test
    void tabIsTitledShowsThePressAndListsTheModsItems() {
        CreativeModeTab tab = CreateResonantSynthesis.TAB.get();
        assertEquals("itemGroup.create_resonant_synthesis", tab.getDisplayName().getString());
        // Compares items rather than stacks, because ItemStack does not override equals.
        assertEquals(getDeeperPress().get().asItem(), tab.getIconItem().getItem());
        List<Item> listed = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // Mixes a plain item, a block's item and the bucket reached through the fluid, so all
        // three kinds of entry must reach the tab.
        assertTrue(listed.containsAll(List.of(getDeeperWhisk().get(), getDeeperGearbox().get().asItem(), RSCreateFluids.getResonarium().get().getBucket())));
        assertFalse(listed.contains(getDeeperCogwheel().get().asItem()) || listed.contains(getDeeperLargeCogwheel().get().asItem()));
        // Two fewer than the 25 registered items, the same as the two cogwheels kept out above;
        // duplicate stacks would also count toward this size.
        assertEquals(23, listed.size());
    }

    @Test
    void itemsHaveTheirRarityFireResistanceBurnTimeAndTags() {
        assertEquals(List.of(Rarity.RARE, Rarity.RARE, Rarity.EPIC), List.of(getSculkCrystallineFlour().get().getRarity(), getResonantLamp().get().getRarity(), getOthersideSheet().get().getRarity()));
        assertEquals(List.of(true, true, false), List.of(getSheetOfTheDeeper().get().isFireResistant(), getOthersideSheet().get().isFireResistant(), getDeeperAlloy().get().isFireResistant()));
        ItemStack cake = new ItemStack(getSculkCake().get()), base = new ItemStack(getSculkCakeBase().get());
        // Burn time is read with a null recipe type. 24000 ticks is 20 minutes at 20 ticks a
        // second, and the cake base must not burn at all.
        assertEquals(List.of(24000, 0), List.of(cake.getItem().getBurnTime(cake, null), base.getItem().getBurnTime(base, null)));
        assertTrue(cake.is(AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.tag) && cake.is(AllTags.AllItemTags.UPRIGHT_ON_BELT.tag));
    }

    @Test
    void resonariumHasItsFormsBlockBucketAndTags() {
        BaseFlowingFluid flowing = RSCreateFluids.getResonarium().get();
        // The cast is needed because getSource returns a plain Fluid. The three checks then tie
        // the two forms together in both directions.
        FlowingFluid source = (FlowingFluid) flowing.getSource();
        assertTrue(source.isSource() && !flowing.isSource() && source.getFlowing() == flowing);
        // 15 is the highest block light level.
        assertEquals(15, flowing.getBlock().defaultBlockState().getLightEmission());
        // DESTROY means a piston breaks the fluid's block instead of pushing it.
        assertEquals(PushReaction.DESTROY, flowing.getBlock().getPistonPushReaction(null));
        // Common c: tags, one on the bucket item and one that both fluid forms must carry.
        assertTrue(new ItemStack(flowing.getBucket()).is(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "buckets/resonarium"))));
        TagKey<Fluid> tag = FluidTags.create(ResourceLocation.fromNamespaceAndPath("c", "resonarium"));
        assertTrue(source.is(tag) && flowing.is(tag));
    }

    @Test
    void commonSetupRegistersTheStressImpactsAndTheConfigItsDefaults() throws Exception {
        // An unregistered block reads 0 from getImpact, so each non-zero value here proves that
        // common setup registered that block.
        assertEquals(List.of(4.0, 4.0, 8.0, 2.0, 2.0), List.of(getDeeperPress(), getResonantMixer(), getDeeperCrushingWheel(), getDeeperMechanicalArm(), getDeeperMechanicalCrafter())
                .stream().map(b -> BlockStressValues.getImpact(b.get())).toList());
        // Calls load again only to reach the mod's container. List equality is ordered, so the
        // values map must iterate in a fixed order for this to pass; 0.5 is the one fractional
        // default.
        assertEquals(List.of(2, 0.5, 2, 2, 2, 2), ModLoader.load(Dist.DEDICATED_SERVER).get(CreateResonantSynthesis.MOD_ID).configs.get(ModConfig.Type.COMMON)
                .values.values().stream().map(v -> v.get()).toList());
    }

    /**
     * JUnit fills this static directory once for the class; the data run writes into it.
     */
    @TempDir static Path out;
    /**
     * Prefix under the data output where the mod's generated block states and models land.
     */
    static final String ASSETS = "assets/create_resonant_synthesis/";

    /** The variant in single quotes, the mod's namespace cut. */
    private static void assertVariant(String expected, String block, String key) throws Exception {
        // A missing state file makes readString throw, which fails the test.
        String json = Files.readString(out.resolve(ASSETS + "blockstates/" + block + ".json"));
        // Keeps only one variant's object; Gson's toString gives compact output with double quotes
        // and no spaces, in the file's field order.
        json = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("variants").get(key).toString();
        // Example: {"model":"create_resonant_synthesis:block/deeper_press","y":90} becomes
        // {'model':'block/deeper_press','y':90}; a minecraft: prefix is left as it is.
        assertEquals(expected, json.replace(CreateResonantSynthesis.MOD_ID + ":", "").replace('"', '\''));
    }

    @Test
    void dataRunWritesABlockstatePerBlock() throws Exception {
        // Runs the data generators into the temp directory; every check below reads only what this
        // call wrote.
        ModLoader.gatherData(out);
        // try-with-resources closes the directory stream; 14 files is one state file for each of
        // the 14 registered blocks.
        try (var files = Files.list(out.resolve(ASSETS + "blockstates"))) { assertEquals(14, files.count()); }
        assertVariant("{'model':'block/deeper_shaft'}", "deeper_shaft", "axis=y");
        // The shaft model stands along y. x 90 tips it onto z, and adding y 90 then swings it onto
        // x.
        assertVariant("{'model':'block/deeper_shaft','x':90,'y':90}", "deeper_shaft", "axis=x");
        assertVariant("{'model':'block/deeper_shaft','x':90}", "deeper_shaft", "axis=z");
        // uvlock keeps the casing textures from turning with the model.
        assertVariant("{'model':'block/deeper_encased_shaft','x':90,'y':180,'uvlock':true}", "deeper_encased_shaft", "axis=z");
        assertVariant("{'model':'block/deeper_mechanical_arm/block','x':180}", "deeper_mechanical_arm", "ceiling=true");
        assertVariant("{'model':'block/deeper_press','y':90}", "deeper_press", "facing=east");
        // The controller draws nothing, since its variant points at vanilla's air model.
        assertVariant("{'model':'minecraft:block/air'}", "deeper_crushing_wheel_controller", "valid=true,facing=up");
        assertVariant("{'model':'block/otherside_tank/block_single_window'}", "otherside_tank", "top=true,bottom=true,shape=window_nw");
        // The cake's item model uses the flat generated parent, while the gearbox and crushing
        // wheel must point at their block models.
        assertTrue(Files.readString(out.resolve(ASSETS + "models/item/sculk_cake.json")).contains("item/generated"));
        for (String block : List.of("deeper_gearbox", "deeper_crushing_wheel"))
            assertTrue(Files.readString(out.resolve(ASSETS + "models/item/" + block + ".json")).contains(block + "/block"));
    }
}
