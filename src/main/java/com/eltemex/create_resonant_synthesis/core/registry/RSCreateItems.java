/*
 * Registers the mod's Create-based content on the shared CreateRegistrate instance: plain crafting
 * items, the deeper casing, and kinetic machines that each pair a block with a block entity type,
 * along with the generated blockstates and item models they need. A single call to register fills
 * every private static entry field in a fixed order. The public getters only hand those entries
 * back, so each getter returns null until register has run. The order matters. Each block must
 * exist before the block entity that names it in validBlocks. The shaft must exist before the
 * encased shaft, because its entry is read while that chain is built, and the casing entry is read
 * whenever the encased shaft block is constructed.
 */
package com.eltemex.create_resonant_synthesis.core.registry;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;
import com.eltemex.create_resonant_synthesis.client.model.OthersideTankModel;
import com.eltemex.create_resonant_synthesis.client.renderer.DeeperCogwheelRenderer;
import com.eltemex.create_resonant_synthesis.client.renderer.DeeperGearboxRenderer;
import com.eltemex.create_resonant_synthesis.client.renderer.DeeperMechanicalArmRenderer;
import com.eltemex.create_resonant_synthesis.client.renderer.DeeperPressRenderer;
import com.eltemex.create_resonant_synthesis.client.renderer.OthersideTankRenderer;
import com.eltemex.create_resonant_synthesis.client.renderer.ResonantMixerRenderer;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperCogwheelVisual;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperEncasedShaftVisual;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperGearboxVisual;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperMechanicalArmVisual;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperPressVisual;
import com.eltemex.create_resonant_synthesis.client.visual.DeeperShaftVisual;
import com.eltemex.create_resonant_synthesis.client.visual.ResonantMixerVisual;
import com.eltemex.create_resonant_synthesis.common.behaviour.DeeperCrafterCTBehaviour;
import com.eltemex.create_resonant_synthesis.common.block.DeeperCogwheelBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperCrushingWheelBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperCrushingWheelControllerBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperEncasedShaftBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperGearboxBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperMechanicalArmBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperMechanicalCrafterBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperPressBlock;
import com.eltemex.create_resonant_synthesis.common.block.DeeperShaftBlock;
import com.eltemex.create_resonant_synthesis.common.block.ResonantMixerBlock;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCogwheelBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelControllerBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperEncasedShaftBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalArmBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalCrafterBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperPressBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperShaftBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.ResonantMixerBlockEntity;
import com.eltemex.create_resonant_synthesis.common.item.DeeperArmItem;
import com.eltemex.create_resonant_synthesis.common.item.SculkCakeItem;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankBlock;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankBlockEntity;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankGenerator;
import com.simibubi.create.AllTags;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterRenderer;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockModel;
import com.simibubi.create.content.kinetics.simpleRelays.CogwheelBlockItem;
import com.simibubi.create.foundation.data.AssetLookup;
import com.simibubi.create.foundation.data.BlockStateGen;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;

/**
 * Keeps registry entries in static fields that are not final, because they can only be created
 * inside register, once the creative tab key is known. Nothing here stops a caller from reading
 * them earlier.
 */
public class RSCreateItems {

    // --- STANDARD ITEMS ---
    private static ItemEntry<Item>  SCULK_CRYSTALLINE_FLOUR;
    /**
     * This field and the other plain item fields are assigned only in register and stay null
     * before it runs.
     */
    private static ItemEntry<Item>  SCULK_CAKE_BASE;
    /**
     * Typed as SculkCakeItem rather than Item, so getSculkCake hands out the subclass that the
     * burn time is set on during registration.
     */
    private static ItemEntry<SculkCakeItem> SCULK_CAKE;
    private static ItemEntry<Item>  DEEPER_ALLOY;
    private static ItemEntry<Item>  SHEET_OF_THE_DEEPER;
    private static ItemEntry<Item>  DEEPER_MECHANISM;
    private static ItemEntry<Item>  INCOMPLETE_DEEPER_MECHANISM;
    private static ItemEntry<Item>  OTHERSIDE_SHEET;
    /**
     * Declared with the first item group but assigned later in register, after the tank, together
     * with POLISHED_SCULK_CRYSTAL, RESONANT_LAMP and DEEPER_WHISK.
     */
    private static ItemEntry<Item>  DEEPER_CRAFTER_SLOT_COVER;
    private static ItemEntry<Item>  POLISHED_SCULK_CRYSTAL;
    private static ItemEntry<Item>  RESONANT_LAMP;
    private static ItemEntry<Item>  DEEPER_WHISK;

    // --- BLOCKS & ENTITIES ---
    private static BlockEntry<CasingBlock> DEEPER_CASING;

    // Shaft
    private static BlockEntry<DeeperShaftBlock>                    DEEPER_SHAFT;
    /**
     * The shaft's block entity type; its validBlocks list names only DEEPER_SHAFT, so it is
     * assigned after that field.
     */
    private static BlockEntityEntry<DeeperShaftBlockEntity> DEEPER_SHAFT_ENTITY;

    // Encased Shaft
    private static BlockEntry<DeeperEncasedShaftBlock>                     DEEPER_ENCASED_SHAFT;
    /**
     * The encased shaft's entity type, bound only to DEEPER_ENCASED_SHAFT.
     */
    private static BlockEntityEntry<DeeperEncasedShaftBlockEntity> DEEPER_ENCASED_SHAFT_ENTITY;

    // Cogwheel and Large Cogwheel
    private static BlockEntry<DeeperCogwheelBlock>                       DEEPER_COGWHEEL;
    private static BlockEntry<DeeperCogwheelBlock>                       DEEPER_LARGE_COGWHEEL;
    /**
     * One block entity type serves both cogwheel sizes; register binds it to the small and the
     * large block together.
     */
    private static BlockEntityEntry<DeeperCogwheelBlockEntity>    DEEPER_COGWHEEL_ENTITY;

    // Press
    private static BlockEntry<DeeperPressBlock>                    DEEPER_PRESS;
    private static BlockEntityEntry<DeeperPressBlockEntity> DEEPER_PRESS_ENTITY;

    // Otherside Tank
    private static BlockEntry<OthersideTankBlock>                    OTHERSIDE_TANK;
    /**
     * The tank's entity type; register gives it a renderer but no visual.
     */
    private static BlockEntityEntry<OthersideTankBlockEntity> OTHERSIDE_TANK_ENTITY;

    // Other Complex Machines
    private static BlockEntry<DeeperCrushingWheelBlock>                   DEEPER_CRUSHING_WHEEL;
    /**
     * The crushing wheel and its controller are separate blocks, and each has its own block entity
     * type.
     */
    private static BlockEntityEntry<DeeperCrushingWheelBlockEntity>       DEEPER_CRUSHING_WHEEL_ENTITY;
    private static BlockEntry<DeeperCrushingWheelControllerBlock>         DEEPER_CRUSHING_WHEEL_CONTROLLER;
    /**
     * The entity type for the controller block, which has no item and is modelled as air.
     */
    private static BlockEntityEntry<DeeperCrushingWheelControllerBlockEntity> DEEPER_CRUSHING_WHEEL_CONTROLLER_ENTITY;
    private static BlockEntry<ResonantMixerBlock>                               RESONANT_MIXER;
    /**
     * The mixer fields keep the resonant prefix, while the English name set in register reads
     * Deeper Mechanical Mixer.
     */
    private static BlockEntityEntry<ResonantMixerBlockEntity>            RESONANT_MIXER_ENTITY;
    private static BlockEntry<DeeperMechanicalArmBlock>                DEEPER_MECHANICAL_ARM;
    private static BlockEntityEntry<DeeperMechanicalArmBlockEntity>    DEEPER_MECHANICAL_ARM_ENTITY;
    private static BlockEntry<DeeperMechanicalCrafterBlock>            DEEPER_MECHANICAL_CRAFTER;
    private static BlockEntityEntry<DeeperMechanicalCrafterBlockEntity> DEEPER_MECHANICAL_CRAFTER_ENTITY;
    private static BlockEntry<DeeperGearboxBlock>                      DEEPER_GEARBOX;
    /**
     * Typed to Create's own GearboxBlockEntity, because the deeper gearbox registers that class
     * directly and only swaps in its own visual and renderer.
     */
    private static BlockEntityEntry<GearboxBlockEntity>                DEEPER_GEARBOX_ENTITY;

    /**
     * Every builder chain ends in register, and the entry that call returns is stored in the
     * matching field. Calling this method again would reassign every field. The creativeTab key
     * goes to each chain that calls tab, so every item placed in a tab here lands in that one tab.
     */
    public static void register(@Nonnull ResourceKey<CreativeModeTab> creativeTab) {
        CreateResonantSynthesis.LOGGER.info("Registering Create integration items");

        // All entries go through this one registrate, so they share its namespace, and the texture
        // ids built with CreateResonantSynthesis.id point at the same mod.
        CreateRegistrate registrate = CreateResonantSynthesis.REGISTRATE;

        // ===============================
        // STANDARD ITEMS REGISTRATION
        // ===============================

        SCULK_CRYSTALLINE_FLOUR = registrate.item("sculk_crystalline_flour", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        // RARE rarity only colours the item name; the cake base gets no other behaviour here.
        SCULK_CAKE_BASE  = registrate.item("sculk_cake_base", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        // Both tags come from Create's item tags, for special blaze burner fuel and for standing
        // upright on belts. The value 24000 goes to setBurnTime in onRegister, which runs on the
        // item object once it has been constructed.
        SCULK_CAKE       = registrate.item("sculk_cake", SculkCakeItem::new).properties(p -> p.rarity(Rarity.RARE))
                .tag(AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.tag, AllTags.AllItemTags.UPRIGHT_ON_BELT.tag)
                .onRegister(item -> item.setBurnTime(24000))
                .tab(creativeTab)
                .register();
        // This is a plain alloy item with RARE rarity, like the other crafting materials.
        DEEPER_ALLOY     = registrate.item("deeper_alloy", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        // fireResistant keeps the dropped item from burning in fire or lava. This item and
        // OTHERSIDE_SHEET are the only plain items here that set it.
        SHEET_OF_THE_DEEPER = registrate.item("sheet_of_the_deeper", Item::new)
                .properties(p -> p.rarity(Rarity.RARE).fireResistant())
                .tab(creativeTab)
                .register();
        // The finished and incomplete mechanism are both plain Item instances, and this code gives
        // them nothing but rarity.
        DEEPER_MECHANISM = registrate.item("deeper_mechanism", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        INCOMPLETE_DEEPER_MECHANISM = registrate.item("incomplete_deeper_mechanism", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        // Uses EPIC rarity, one step above the RARE used by the other plain items.
        OTHERSIDE_SHEET = registrate.item("otherside_sheet", Item::new)
                .properties(p -> p.rarity(Rarity.EPIC).fireResistant())
                .tab(creativeTab)
                .register();

        // ===============================
        // BLOCKS REGISTRATION
        // ===============================

        // --- DEEPER CASING ---
        DEEPER_CASING = registrate.block("deeper_casing", CasingBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p
                        .sound(DeeperShaftBlock.SILENT_SOUND)
                        .requiresCorrectToolForDrops())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(RSSpriteShifts.DEEPER_CASING)))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> {
                    // makeCasing is given the same sprite shift as the connected-texture hook just
                    // above, so both hooks work from one deeper casing texture set.
                    cc.makeCasing(block, RSSpriteShifts.DEEPER_CASING);
                }))
                .item()
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // --- DEEPER SHAFT ---
        DEEPER_SHAFT = registrate.block("deeper_shaft", DeeperShaftBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion())
                .blockstate((ctx, prov) -> {
                    // Builds a model on the vanilla block/block parent with only a particle
                    // texture. The placed shaft therefore gets no geometry from it, only break
                    // particles; the shaft's entity type registers DeeperShaftVisual.
                    ModelFile blockModel = prov.models().getBuilder("block/deeper_shaft")
                            .parent(new ModelFile.UncheckedModelFile("block/block"))
                            .texture("particle", CreateResonantSynthesis.id("block/deeper_shaft"));
                    // forAllStatesExcept leaves WATERLOGGED out, so the dry and waterlogged states
                    // of one axis share a single variant.
                    prov.getVariantBuilder(ctx.getEntry()).forAllStatesExcept(state -> {
                        Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                        // Turns the model's vertical axis onto the shaft's axis. Y gives rotationX
                        // 0 and rotationY 0. X gives rotationX 90 and rotationY 90. Z gives
                        // rotationX 90 and rotationY 0.
                        return ConfiguredModel.builder()
                                .modelFile(blockModel)
                                .rotationX(axis == Direction.Axis.Y ? 0 : 90)
                                .rotationY(axis == Direction.Axis.X ? 90 : 0)
                                .build();
                    }, BlockStateProperties.WATERLOGGED);
                })
                .item()
                    .model((ctx, prov) -> {
                        // The item uses Create's shaft model as its parent and points texture keys
                        // 0 and 1 at the deeper shaft side and top, since the block model above
                        // only carries a particle texture.
                        prov.getBuilder(ctx.getName())
                                .parent(new ModelFile.UncheckedModelFile("create:block/shaft"))
                                .texture("0", CreateResonantSynthesis.id("block/deeper_shaft"))
                                .texture("1", CreateResonantSynthesis.id("block/deeper_shaft_top"))
                                .texture("particle", CreateResonantSynthesis.id("block/deeper_shaft"));
                    })
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // Comes after DEEPER_SHAFT because validBlocks reads the field at once; in the reverse
        // order the list would hold null.
        DEEPER_SHAFT_ENTITY = registrate.blockEntity("deeper_shaft", DeeperShaftBlockEntity::new)
                .visual(() -> DeeperShaftVisual::new)
                .validBlocks(DEEPER_SHAFT)
                .register();

        // --- DEEPER ENCASED SHAFT ---
        DEEPER_ENCASED_SHAFT = registrate.block("deeper_encased_shaft",
                        p -> new DeeperEncasedShaftBlock(p, DEEPER_CASING::get))
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .transform(EncasingRegistry.addVariantTo(DEEPER_SHAFT))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(RSSpriteShifts.DEEPER_CASING)))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> {
                    // Uses the same DEEPER_CASING sprite shift as the casing block, so the encased
                    // shaft shares that casing's texture set.
                    cc.makeCasing(block, RSSpriteShifts.DEEPER_CASING);
                }))
                .blockstate((ctx, prov) -> {
                    // Reuses Create's encased shaft block model, with its casing texture replaced
                    // by deeper casing and its opening by the deeper gearbox texture.
                    ModelFile blockModel = prov.models().getBuilder("block/deeper_encased_shaft")
                            .parent(new ModelFile.UncheckedModelFile("create:block/encased_shaft/block"))
                            .texture("casing", CreateResonantSynthesis.id("block/deeper_casing"))
                            .texture("opening", CreateResonantSynthesis.id("block/deeper_gearbox"));
                    // forAllStates maps every property combination here, and only AXIS affects
                    // which rotation is chosen.
                    prov.getVariantBuilder(ctx.getEntry()).forAllStates(state -> {
                        Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                        // uvLock keeps the textures aligned to the world after rotation. Axis Y
                        // gives 0 and 0. X gives rotationX 90 and rotationY 90. Z gives rotationX
                        // 90 and rotationY 180, where the plain shaft uses 0.
                        return ConfiguredModel.builder()
                                .modelFile(blockModel)
                                .uvLock(true)
                                .rotationX(axis == Direction.Axis.Y ? 0 : 90)
                                .rotationY(axis == Direction.Axis.X ? 90 : axis == Direction.Axis.Z ? 180 : 0)
                                .build();
                    });
                })
                .item()
                    .model((ctx, prov) -> {
                        // The item uses Create's encased shaft item parent, with the same casing
                        // and opening textures as the block model.
                        prov.getBuilder(ctx.getName())
                                .parent(new ModelFile.UncheckedModelFile("create:block/encased_shaft/item"))
                                .texture("casing", CreateResonantSynthesis.id("block/deeper_casing"))
                                .texture("opening", CreateResonantSynthesis.id("block/deeper_gearbox"));
                    })
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();
        // The encased shaft chain read DEEPER_SHAFT when addVariantTo was called, and its block
        // factory reads DEEPER_CASING each time it builds a block. So the casing, the shaft, the
        // encased shaft and this entity type must stay in this order.
        DEEPER_ENCASED_SHAFT_ENTITY = registrate.blockEntity("deeper_encased_shaft", DeeperEncasedShaftBlockEntity::new)
                .visual(() -> DeeperEncasedShaftVisual::new)
                .validBlocks(DEEPER_ENCASED_SHAFT)
                .register();

        // --- DEEPER COGWHEEL ---
        DEEPER_COGWHEEL = registrate.block("deeper_cogwheel", DeeperCogwheelBlock::small)
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .blockstate(BlockStateGen.axisBlockProvider(false))
                .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                .item(CogwheelBlockItem::new)
                .build()
                .register();
        // Same settings as the small cogwheel except for the factory, DeeperCogwheelBlock::large.
        // Both use Create's axis blockstate provider, its bracketed kinetic block model and
        // CogwheelBlockItem.
        DEEPER_LARGE_COGWHEEL = registrate.block("deeper_large_cogwheel", DeeperCogwheelBlock::large)
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .blockstate(BlockStateGen.axisBlockProvider(false))
                .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                .item(CogwheelBlockItem::new)
                .build()
                .register();
        // One entity type for both sizes. validBlocks lists both entries, so both cogwheel fields
        // must already be assigned. It registers both a visual and a renderer.
        DEEPER_COGWHEEL_ENTITY = registrate.blockEntity("deeper_cogwheel", DeeperCogwheelBlockEntity::new)
                .visual(() -> DeeperCogwheelVisual::create, false)
                .validBlocks(DEEPER_COGWHEEL, DEEPER_LARGE_COGWHEEL)
                .renderer(() -> DeeperCogwheelRenderer::new)
                .register();

        // --- DEEPER PRESS ---
        DEEPER_PRESS = registrate.block("deeper_press", DeeperPressBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .blockstate((ctx, prov) -> {
                    // horizontalBlock rotates one model by the block's horizontal facing. The
                    // lambda ignores the state and asks for the same model name,
                    // block/deeper_press, each time. That model uses Create's mechanical press
                    // block model as its parent, with the textures swapped.
                    prov.horizontalBlock(ctx.getEntry(),
                            state -> prov.models().getBuilder("block/deeper_press")
                                    .parent(new ModelFile.UncheckedModelFile("create:block/mechanical_press/block"))
                                    .texture("gearbox_top", CreateResonantSynthesis.id("block/deeper_casing"))
                                    .texture("gearbox", CreateResonantSynthesis.id("block/deeper_gearbox"))
                                    .texture("mechanical_press_top", CreateResonantSynthesis.id("block/deeper_press_top"))
                                    .texture("4", CreateResonantSynthesis.id("block/deeper_press_side"))
                                    .texture("mechanical_press_bottom", CreateResonantSynthesis.id("block/deeper_press_bottom"))
                                    .texture("particle", CreateResonantSynthesis.id("block/deeper_casing")));
                })
                .item()
                    .model((ctx, prov) -> {
                        // Create's press item parent has slots for the shaft, head and pole that
                        // the block model does not fill. This list fills them with the deeper
                        // shaft and press textures. Key 8 here and key 4 on the block model both
                        // take deeper_press_side.
                        prov.getBuilder(ctx.getName())
                                .parent(new ModelFile.UncheckedModelFile("create:block/mechanical_press/item"))
                                .texture("0", CreateResonantSynthesis.id("block/deeper_shaft"))
                                .texture("1", CreateResonantSynthesis.id("block/deeper_shaft_top"))
                                .texture("mechanical_press_head", CreateResonantSynthesis.id("block/deeper_press_head"))
                                .texture("mechanical_press_pole", CreateResonantSynthesis.id("block/deeper_press_pole"))
                                .texture("gearbox_top", CreateResonantSynthesis.id("block/deeper_casing"))
                                .texture("gearbox", CreateResonantSynthesis.id("block/deeper_gearbox"))
                                .texture("mechanical_press_top", CreateResonantSynthesis.id("block/deeper_press_top"))
                                .texture("8", CreateResonantSynthesis.id("block/deeper_press_side"))
                                .texture("mechanical_press_bottom", CreateResonantSynthesis.id("block/deeper_press_bottom"))
                                .texture("particle", CreateResonantSynthesis.id("block/deeper_casing"));
                    })
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // The press entity type, with both a visual and a renderer, bound only to DEEPER_PRESS.
        DEEPER_PRESS_ENTITY = registrate.blockEntity("deeper_press", DeeperPressBlockEntity::new)
                .visual(() -> DeeperPressVisual::new)
                .renderer(() -> DeeperPressRenderer::new)
                .validBlocks(DEEPER_PRESS)
                .register();

        // --- OTHERSIDE TANK ---
        var tankBuilder = registrate.block("otherside_tank", OthersideTankBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion().strength(5f, 12f).sound(SoundType.NETHERITE_BLOCK));

        // One generator is created here and captured by the blockstate lambda, so that single
        // object produces the blockstate for the tank.
        var generator = new OthersideTankGenerator();
        // The tank chain is split in two. tankBuilder holds the block properties: hardness 5,
        // blast resistance 12 and the netherite sound. This continuation adds the blockstate, the
        // connected model, the cutout-mipped render layer and the item.
        OTHERSIDE_TANK = tankBuilder
                .blockstate((ctx, prov) -> generator.generate(ctx, prov))
                .onRegister(CreateRegistrate.blockModel(() -> OthersideTankModel::standard))
                .addLayer(() -> RenderType::cutoutMipped)
                .item()
                .model((ctx, prov) -> {
                    // The item model takes the tank's existing single-window block model under
                    // modLoc as its parent and overrides its numbered keys with the tank, window,
                    // inner and top sprites.
                    prov.withExistingParent(ctx.getName(), prov.modLoc("block/otherside_tank/block_single_window"))
                            .texture("5", prov.modLoc("block/otherside_tank_window_single"))
                            .texture("1", prov.modLoc("block/otherside_tank"))
                            .texture("particle", prov.modLoc("block/otherside_tank"))
                            .texture("4", prov.modLoc("block/otherside_tank_inner"))
                            .texture("0", prov.modLoc("block/otherside_tank_top"));
                })
                    .properties(p -> p.rarity(Rarity.EPIC).fireResistant())
                    .tab(creativeTab)
                    .build()
                .register();

        // A renderer and no visual, bound only to OTHERSIDE_TANK, which is already assigned at
        // this point.
        OTHERSIDE_TANK_ENTITY = registrate.blockEntity("otherside_tank", OthersideTankBlockEntity::new)
                .renderer(() -> OthersideTankRenderer::new)
                .validBlocks(OTHERSIDE_TANK)
                .register();

        // ===============================
        // ITEM REGISTRATION
        // ===============================
        
        DEEPER_CRAFTER_SLOT_COVER = registrate.item("deeper_crafter_slot_cover", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();

        // Same plain RARE item pattern as the first item group, assigned here after the tank.
        POLISHED_SCULK_CRYSTAL = registrate.item("polished_sculk_crystal", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();
        
        RESONANT_LAMP = registrate.item("resonant_lamp", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();

        // This is the last plain item assigned before the machines, also RARE and placed in the
        // same tab.
        DEEPER_WHISK = registrate.item("deeper_whisk", Item::new)
                .properties(p -> p.rarity(Rarity.RARE))
                .tab(creativeTab)
                .register();

        // ===============================
        // COMPLEX MACHINES REGISTRATION
        // ===============================

        // --- DEEPER CRUSHING WHEEL ---
        DEEPER_CRUSHING_WHEEL = registrate.block("deeper_crushing_wheel", DeeperCrushingWheelBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion())
                .blockstate((ctx, prov) -> {
                    // Same axis-to-rotation mapping as the shaft, with WATERLOGGED excluded. The
                    // model comes from AssetLookup.partialBaseModel for this block rather than
                    // from one built here.
                    prov.getVariantBuilder(ctx.get()).forAllStatesExcept(state -> {
                        Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
                        return ConfiguredModel.builder()
                                .modelFile(AssetLookup.partialBaseModel(ctx, prov))
                                .rotationX(axis == Direction.Axis.Y ? 0 : 90)
                                .rotationY(axis == Direction.Axis.X ? 90 : 0)
                                .build();
                    }, BlockStateProperties.WATERLOGGED);
                })
                .item()
                    .model((ctx, prov) -> prov.withExistingParent(ctx.getName(), prov.modLoc("block/deeper_crushing_wheel/block")))
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();
        // The rotating visual is built from the DEEPER_CRUSHING_WHEEL partial model, and the
        // renderer is Create's generic KineticBlockEntityRenderer.
        DEEPER_CRUSHING_WHEEL_ENTITY = registrate.blockEntity("deeper_crushing_wheel", DeeperCrushingWheelBlockEntity::new)
                .visual(() -> SingleAxisRotatingVisual.of(RSPartialModels.DEEPER_CRUSHING_WHEEL))
                .validBlocks(DEEPER_CRUSHING_WHEEL)
                .renderer(() -> KineticBlockEntityRenderer::new)
                .register();

        // --- DEEPER CRUSHING WHEEL CONTROLLER ---
        DEEPER_CRUSHING_WHEEL_CONTROLLER = registrate.block("deeper_crushing_wheel_controller", DeeperCrushingWheelControllerBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion().noLootTable().air().noCollission().pushReaction(PushReaction.BLOCK))
                .blockstate((ctx, prov) -> {
                    // Every controller state maps to vanilla block/air, to match the air,
                    // noCollission and noLootTable properties. The chain has no item call, so the
                    // controller has no block item, and PushReaction.BLOCK stops pistons from
                    // moving it.
                    prov.getVariantBuilder(ctx.get()).forAllStates(state -> ConfiguredModel.builder()
                            .modelFile(prov.models().getExistingFile(prov.mcLoc("block/air"))).build());
                })
                .register();

        // The controller entity type has neither a visual nor a renderer, which fits its air
        // model.
        DEEPER_CRUSHING_WHEEL_CONTROLLER_ENTITY = registrate.blockEntity("deeper_crushing_wheel_controller", DeeperCrushingWheelControllerBlockEntity::new)
                .validBlocks(DEEPER_CRUSHING_WHEEL_CONTROLLER)
                .register();

        // --- RESONANT MIXER ---
        RESONANT_MIXER = registrate.block("resonant_mixer", ResonantMixerBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion())
                .blockstate((ctx, prov) -> {
                    // simpleBlock gives every mixer state one unrotated model, taken from
                    // AssetLookup.partialBaseModel.
                    prov.simpleBlock(ctx.getEntry(), AssetLookup.partialBaseModel(ctx, prov));
                })
                .addLayer(() -> RenderType::cutoutMipped)
                .item()
                    .model((ctx, prov) -> prov.withExistingParent(ctx.getName(), prov.modLoc("block/resonant_mixer/item")))
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .lang("Deeper Mechanical Mixer")
                .register();
        // The block keeps the registry id resonant_mixer while its lang call sets the English name
        // to Deeper Mechanical Mixer, and this entity type uses the same id.
        RESONANT_MIXER_ENTITY = registrate.blockEntity("resonant_mixer", ResonantMixerBlockEntity::new)
                .visual(() -> ResonantMixerVisual::new)
                .renderer(() -> ResonantMixerRenderer::new)
                .validBlocks(RESONANT_MIXER)
                .register();

        // --- DEEPER MECHANICAL ARM ---
        DEEPER_MECHANICAL_ARM = registrate.block("deeper_mechanical_arm", DeeperMechanicalArmBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion())
                .blockstate((ctx, prov) -> {
                    // Only CEILING affects the model. When it is true the base is turned 180
                    // degrees about X; when false it is left as is. Every other property shares
                    // those two variants.
                    prov.getVariantBuilder(ctx.get()).forAllStates(s -> ConfiguredModel.builder()
                            .modelFile(AssetLookup.partialBaseModel(ctx, prov))
                            .rotationX(s.getValue(DeeperMechanicalArmBlock.CEILING) ? 180 : 0)
                            .build());
                })
                .item(DeeperArmItem::new)
                    .model((ctx, prov) -> prov.withExistingParent(ctx.getName(), prov.modLoc("block/deeper_mechanical_arm/item")))
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // The arm's entity type, with a visual and a renderer, bound only to the arm block. The
        // block's item is a DeeperArmItem.
        DEEPER_MECHANICAL_ARM_ENTITY = registrate.blockEntity("deeper_mechanical_arm", DeeperMechanicalArmBlockEntity::new)
                .visual(() -> DeeperMechanicalArmVisual::new)
                .renderer(() -> DeeperMechanicalArmRenderer::new)
                .validBlocks(DEEPER_MECHANICAL_ARM)
                .register();


        // --- DEEPER MECHANICAL CRAFTER ---
        DEEPER_MECHANICAL_CRAFTER = registrate.block("deeper_mechanical_crafter", DeeperMechanicalCrafterBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.noOcclusion())
                .blockstate(BlockStateGen.horizontalBlockProvider(true))
                .onRegister(CreateRegistrate.connectedTextures(DeeperCrafterCTBehaviour::new))
                .addLayer(() -> RenderType::cutoutMipped)
                .item()
                    .model((ctx, prov) -> prov.withExistingParent(ctx.getName(), prov.modLoc("block/deeper_mechanical_crafter/item")))
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // Uses Create's MechanicalCrafterRenderer unchanged, plus a rotating visual built on the
        // shaftless deeper cogwheel partial. The crafter block itself takes
        // DeeperCrafterCTBehaviour for connected textures and a cutout-mipped layer.
        DEEPER_MECHANICAL_CRAFTER_ENTITY = registrate.blockEntity("deeper_mechanical_crafter", DeeperMechanicalCrafterBlockEntity::new)
                .visual(() -> SingleAxisRotatingVisual.of(RSPartialModels.DEEPER_COGWHEEL_SHAFTLESS))
                .validBlocks(DEEPER_MECHANICAL_CRAFTER)
                .renderer(() -> MechanicalCrafterRenderer::new)
                .register();

        // --- DEEPER GEARBOX ---
        DEEPER_GEARBOX = registrate.block("deeper_gearbox", DeeperGearboxBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(RSSpriteShifts.DEEPER_CASING)))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.make(
                        block,
                        RSSpriteShifts.DEEPER_CASING,
                        (s, f) -> f.getAxis() == s.getValue(DeeperGearboxBlock.AXIS))))
                .blockstate(BlockStateGen.axisBlockProvider(true))
                .item()
                    .model((ctx, prov) -> prov.withExistingParent(ctx.getName(), prov.modLoc("block/deeper_gearbox/block")))
                    .properties(p -> p.rarity(Rarity.RARE))
                    .tab(creativeTab)
                    .build()
                .register();

        // The gearbox block hands cc.make a predicate that is true only for faces on the block's
        // AXIS. With AXIS set to Y it holds for up and down and is false for the four sides. This
        // entity type is Create's GearboxBlockEntity paired with the deeper visual and renderer.
        DEEPER_GEARBOX_ENTITY = registrate.blockEntity("deeper_gearbox", GearboxBlockEntity::new)
                .visual(() -> DeeperGearboxVisual::new, false)
                .validBlocks(DEEPER_GEARBOX)
                .renderer(() -> DeeperGearboxRenderer::new)
                .register();
    }

    // --- STANDARD ITEM GETTERS ---

    public static ItemEntry<Item> getSculkCrystallineFlour() { return SCULK_CRYSTALLINE_FLOUR; }
    /**
     * These getters only return the stored entries and do no lookup, so each returns null until
     * register has assigned its field.
     */
    public static ItemEntry<Item> getSculkCakeBase() {return SCULK_CAKE_BASE;}
    public static ItemEntry<SculkCakeItem> getSculkCake() {return SCULK_CAKE;}
    public static ItemEntry<Item> getDeeperAlloy() { return DEEPER_ALLOY; }
    public static ItemEntry<Item> getSheetOfTheDeeper() { return SHEET_OF_THE_DEEPER; }
    public static ItemEntry<Item> getDeeperMechanism() { return DEEPER_MECHANISM; }
    public static ItemEntry<Item> getIncompleteDeeperMechanism() { return INCOMPLETE_DEEPER_MECHANISM; }
    /**
     * This is the last getter for the first item group. The items assigned after the tank have
     * their getters further down.
     */
    public static ItemEntry<Item> getOthersideSheet() { return OTHERSIDE_SHEET; }

    // --- BLOCK GETTERS ---

    // Deeper Casing
    public static BlockEntry<CasingBlock> getDeeperCasing() { return DEEPER_CASING; }

    // Shaft
    public static BlockEntry<DeeperShaftBlock> getDeeperShaft() { return DEEPER_SHAFT; }
    /**
     * Returns the shaft entity type, which is bound only to DEEPER_SHAFT.
     */
    public static BlockEntityEntry<DeeperShaftBlockEntity> getDeeperShaftEntity() { return DEEPER_SHAFT_ENTITY; }

    // Cogwheel and Large Cogwheel
    public static BlockEntry<DeeperCogwheelBlock> getDeeperCogwheel() { return DEEPER_COGWHEEL; }
    public static BlockEntry<DeeperCogwheelBlock> getDeeperLargeCogwheel() { return DEEPER_LARGE_COGWHEEL; }
    /**
     * The same entity type is returned for both cogwheel sizes.
     */
    public static BlockEntityEntry<DeeperCogwheelBlockEntity> getDeeperCogwheelEntity() { return DEEPER_COGWHEEL_ENTITY; }

    // Press
    public static BlockEntry<DeeperPressBlock> getDeeperPress() { return DEEPER_PRESS; }
    public static BlockEntityEntry<DeeperPressBlockEntity> getDeeperPressEntity() { return DEEPER_PRESS_ENTITY; }

    // Encased Shaft
    public static BlockEntry<DeeperEncasedShaftBlock> getDeeperEncasedShaft() { return DEEPER_ENCASED_SHAFT; }
    /**
     * Returns the encased shaft entity type, which exists only after the shaft and casing it
     * depends on.
     */
    public static BlockEntityEntry<DeeperEncasedShaftBlockEntity> getDeeperEncasedShaftEntity() { return DEEPER_ENCASED_SHAFT_ENTITY; }

    // Otherside Tank
    public static BlockEntry<OthersideTankBlock> getOthersideTank() { return OTHERSIDE_TANK; }
    /**
     * Returns the tank entity type, which register gives a renderer but no visual.
     */
    public static BlockEntityEntry<OthersideTankBlockEntity> getOthersideTankEntity() { return OTHERSIDE_TANK_ENTITY; }

    // Item getters
    public static ItemEntry<Item> getDeeperCrafterSlotCover() {
        // Null until register reaches the second item group, after the tank.
        return DEEPER_CRAFTER_SLOT_COVER; 
    }
    public static ItemEntry<Item> getPolishedSculkCrystal() {
        return POLISHED_SCULK_CRYSTAL; 
    }
    public static ItemEntry<Item> getResonantLamp() {
        return RESONANT_LAMP; 
    }
    public static ItemEntry<Item> getDeeperWhisk() {
        return DEEPER_WHISK; 
    }

    // Complex machine getters
    public static BlockEntry<DeeperCrushingWheelBlock> getDeeperCrushingWheel() { return DEEPER_CRUSHING_WHEEL; }
    public static BlockEntityEntry<DeeperCrushingWheelBlockEntity> getDeeperCrushingWheelEntity() { return DEEPER_CRUSHING_WHEEL_ENTITY; }
    /**
     * The controller has no item, so only its block and entity entries are exposed.
     */
    public static BlockEntry<DeeperCrushingWheelControllerBlock> getDeeperCrushingWheelController() { return DEEPER_CRUSHING_WHEEL_CONTROLLER; }
    public static BlockEntityEntry<DeeperCrushingWheelControllerBlockEntity> getDeeperCrushingWheelControllerEntity() { return DEEPER_CRUSHING_WHEEL_CONTROLLER_ENTITY; }
    public static BlockEntry<ResonantMixerBlock> getResonantMixer() { return RESONANT_MIXER; }
    /**
     * Returns the entity type registered under resonant_mixer, whose block shows the name Deeper
     * Mechanical Mixer.
     */
    public static BlockEntityEntry<ResonantMixerBlockEntity> getResonantMixerEntity() { return RESONANT_MIXER_ENTITY; }
    public static BlockEntry<DeeperMechanicalArmBlock> getDeeperMechanicalArm() { return DEEPER_MECHANICAL_ARM; }
    public static BlockEntityEntry<DeeperMechanicalArmBlockEntity> getDeeperMechanicalArmEntity() { return DEEPER_MECHANICAL_ARM_ENTITY; }
    public static BlockEntry<DeeperMechanicalCrafterBlock> getDeeperMechanicalCrafter() { return DEEPER_MECHANICAL_CRAFTER; }
    /**
     * Returns the crafter entity type, which is rendered with Create's MechanicalCrafterRenderer.
     */
    public static BlockEntityEntry<DeeperMechanicalCrafterBlockEntity> getDeeperMechanicalCrafterEntity() { return DEEPER_MECHANICAL_CRAFTER_ENTITY; }
    public static BlockEntry<DeeperGearboxBlock> getDeeperGearbox() { return DEEPER_GEARBOX; }
    /**
     * Typed to Create's GearboxBlockEntity to match the field, since there is no deeper subclass.
     */
    public static BlockEntityEntry<GearboxBlockEntity> getDeeperGearboxEntity() { return DEEPER_GEARBOX_ENTITY; }
}
