/*
 * Sets up the mod's common side. It builds the Create registrate, a creative tab and a COMMON
 * config spec of speed and stress multipliers. The constructor then ties them to the mod event
 * bus. Tab and registrate listeners are registered first, then items and fluids are registered
 * against the tab's key, and then listeners are added for capability registration and common
 * setup. Common setup registers the stress impact of each machine; the press impact is scaled by a
 * config value read when the impact is queried. id() builds the namespaced locations used across
 * the mod.
 */
package com.eltemex.create_resonant_synthesis;

import com.mojang.logging.LogUtils;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperCrushingWheelControllerBlockEntity;
import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalCrafterBlockEntity;
import com.eltemex.create_resonant_synthesis.common.tank.OthersideTankBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateFluids;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;

import java.util.Objects;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CreateResonantSynthesis.MOD_ID)
public class CreateResonantSynthesis {
    public static final String MOD_ID = "create_resonant_synthesis";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The cast picks the ResourceKey overload of defaultCreativeTab for the null argument. The
     * real tab key is handed to RSCreateItems and RSCreateFluids explicitly in the constructor
     * instead.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID)
            .setTooltipModifierFactory(item -> new ItemDescription.Modifier(item, FontHelper.Palette.STANDARD_CREATE))
            .defaultCreativeTab((ResourceKey<CreativeModeTab>) null);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * The icon is a supplier, so the deeper press item is looked up only when the tab is built,
     * not while this static field is initialised.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.create_resonant_synthesis"))
                    .icon(() -> new ItemStack(RSCreateItems.getDeeperPress().get()))
                    .build());

    // Config
    public static final ModConfigSpec.Builder CONFIG_BUILDER = new ModConfigSpec.Builder();
    /**
     * These config values are final and assigned exactly once in the static block below, in the
     * order they appear in the config file.
     */
    public static final ModConfigSpec.IntValue DEEPER_PRESS_SPEED_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue DEEPER_PRESS_STRESS_MULTIPLIER;
    public static final ModConfigSpec.IntValue DEEPER_CRUSHING_WHEEL_SPEED_MULTIPLIER;
    public static final ModConfigSpec.IntValue RESONANT_MIXER_SPEED_MULTIPLIER;
    public static final ModConfigSpec.IntValue DEEPER_ARM_SPEED_MULTIPLIER;
    public static final ModConfigSpec.IntValue DEEPER_CRAFTER_SPEED_MULTIPLIER;
    public static final ModConfigSpec CONFIG_SPEC;

    static {
        // push opens a named section and each push is matched by a pop before build(); values
        // defined in between land in that section.
        CONFIG_BUILDER.push("Deeper Press Settings");

        DEEPER_PRESS_SPEED_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Speed multiplier for Deeper Press (how many times faster than regular press)",
                        "Default: 2 (2x speed = 50% processing time)",
                        "Set to 1 for normal speed, 3 for 3x speed, etc."
                )
                .defineInRange("deeperPressSpeedMultiplier", 2, 1, 10);

        // Used in onCommonSetup as 8.0 times this value. The default 0.5 gives an impact of 4.0,
        // and the allowed range 0.1 to 2.0 gives 0.8 to 16.0.
        DEEPER_PRESS_STRESS_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Stress multiplier for Deeper Press (lower = more efficient)",
                        "Default: 0.5 (uses 50% of normal SU)",
                        "Set to 1.0 for normal stress, 0.25 for 4x efficiency, etc."
                )
                .defineInRange("deeperPressStressMultiplier", 0.5, 0.1, 2.0);

        CONFIG_BUILDER.pop();

        // Second section; the crusher, mixer, arm and crafter multipliers below all share the
        // integer range 1 to 10 with default 2.
        CONFIG_BUILDER.push("Deeper Machinery Settings");

        DEEPER_CRUSHING_WHEEL_SPEED_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Speed multiplier for Deeper Crushing Wheels",
                        "Default: 2 (2x crushing speed)"
                )
                .defineInRange("deeperCrushingWheelSpeedMultiplier", 2, 1, 10);

        RESONANT_MIXER_SPEED_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Speed multiplier for Resonant Mixer",
                        "Default: 2 (2x mixing speed)"
                )
                .defineInRange("resonantMixerSpeedMultiplier", 2, 1, 10);

        DEEPER_ARM_SPEED_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Speed multiplier for Deeper Mechanical Arm",
                        "Default: 2 (2x movement and operation speed)"
                )
                .defineInRange("deeperArmSpeedMultiplier", 2, 1, 10);

        DEEPER_CRAFTER_SPEED_MULTIPLIER = CONFIG_BUILDER
                .comment(
                        "Speed multiplier for Deeper Mechanical Crafter",
                        "Default: 2 (2x crafting countdown speed)"
                )
                .defineInRange("deeperCrafterSpeedMultiplier", 2, 1, 10);

        CONFIG_BUILDER.pop();
        // build() runs only after every value is defined and both sections are popped, so the spec
        // holds all six entries.
        CONFIG_SPEC = CONFIG_BUILDER.build();
    }

    /**
     * NeoForge calls this with the mod event bus; every registration made here must run before
     * that bus fires its registry and setup events.
     */
    public CreateResonantSynthesis(IEventBus eventBus, ModContainer modContainer) {
        LOGGER.info("Initializing Create: Resonant Synthesis");

        CREATIVE_MODE_TABS.register(eventBus);
        REGISTRATE.registerEventListeners(eventBus);

        // requireNonNull makes a holder without a key fail here at construction rather than later
        // during item registration.
        RSCreateItems.register(Objects.requireNonNull(TAB.getKey()));
        RSCreateFluids.register(Objects.requireNonNull(TAB.getKey()));

        eventBus.addListener(this::registerCapabilities);
        eventBus.addListener(this::onCommonSetup);
        // Registered as COMMON, so the same multipliers apply on both the client and the server.
        modContainer.registerConfig(ModConfig.Type.COMMON, CONFIG_SPEC);
    }

    private void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers these registrations out of the parallel setup phase so they run
        // serially, after all blocks exist.
        event.enqueueWork(() -> {
            // The supplier multiplies by the config value each time it is called rather than once
            // at registration.
            BlockStressValues.IMPACTS.register(RSCreateItems.getDeeperPress().get(),
                    () -> 8.0 * DEEPER_PRESS_STRESS_MULTIPLIER.get());

            // The mixer, crushing wheel, arm and crafter use fixed impacts that no config value
            // changes.
            BlockStressValues.IMPACTS.register(RSCreateItems.getResonantMixer().get(),
                    () -> 4.0);

            BlockStressValues.IMPACTS.register(RSCreateItems.getDeeperCrushingWheel().get(),
                    () -> 8.0);

            // Register Deeper Mechanical Arm stress impact
            BlockStressValues.IMPACTS.register(RSCreateItems.getDeeperMechanicalArm().get(),
                    () -> 2.0);

            // Register Deeper Mechanical Crafter stress impact
            BlockStressValues.IMPACTS.register(RSCreateItems.getDeeperMechanicalCrafter().get(),
                    () -> 2.0);
        });
    }

    /**
     * Attaches item and fluid handlers to the block entity types so pipes and funnels can reach
     * their inventories; the tank handles its own registration.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Register Otherside Tank capabilities
        OthersideTankBlockEntity.registerCapabilities(event);
        // Expose item handler for the mechanical crafter
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                RSCreateItems.getDeeperMechanicalCrafterEntity().get(),
                (be, side) -> {
                    // The pattern check guards against a block entity of another class reaching
                    // this provider.
                    if (be instanceof DeeperMechanicalCrafterBlockEntity crafterBE) {
                        return crafterBE.getCapabilityHandler();
                    }
                    // Returning null exposes no item handler for that block entity.
                    return null;
                }
        );
        // Expose item handler for the crushing wheel controller's inventory
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                RSCreateItems.getDeeperCrushingWheelControllerEntity().get(),
                (be, side) -> ((DeeperCrushingWheelControllerBlockEntity) be).inventory
        );

    }

    /**
     * For example, id("block/deeper_press_head") gives
     * create_resonant_synthesis:block/deeper_press_head.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
