/*
 * Holds static PartialModel entries for the shafts, cogwheels and machine parts of the mod's
 * blocks. Each path lives under block/ in the mod namespace and is resolved through
 * CreateResonantSynthesis.id. The fields are created only when the class initialises, which init()
 * triggers from the client entry point.
 */
package com.eltemex.create_resonant_synthesis.client;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

/**
 * Partial models for rendering components of blocks.
 */
public class RSPartialModels {
    // Shaft and cogwheel models
    public static final PartialModel DEEPER_SHAFT = PartialModel.of(CreateResonantSynthesis.id("block/deeper_shaft_axis"));
    /**
     * Half-length shaft, a separate model from the full-axis DEEPER_SHAFT above it.
     */
    public static final PartialModel DEEPER_SHAFT_HALF = PartialModel.of(CreateResonantSynthesis.id("block/deeper_shaft_half"));
    public static final PartialModel DEEPER_COGWHEEL = PartialModel.of(CreateResonantSynthesis.id("block/deeper_cogwheel"));
    public static final PartialModel DEEPER_LARGE_COGWHEEL = PartialModel.of(CreateResonantSynthesis.id("block/deeper_large_cogwheel"));
    /**
     * Shaftless cogwheel variants, kept separate from the cogwheels that include a shaft.
     */
    public static final PartialModel DEEPER_COGWHEEL_SHAFTLESS = PartialModel.of(CreateResonantSynthesis.id("block/deeper_cogwheel_shaftless"));
    public static final PartialModel DEEPER_LARGE_COGWHEEL_SHAFTLESS = PartialModel.of(CreateResonantSynthesis.id("block/deeper_large_cogwheel_shaftless"));

    // Machinery parts
    public static final PartialModel DEEPER_PRESS_HEAD = PartialModel.of(CreateResonantSynthesis.id("block/deeper_press_head"));
    /**
     * This path points into a deeper_crushing_wheel folder, resolving to
     * create_resonant_synthesis:block/deeper_crushing_wheel/block.
     */
    public static final PartialModel DEEPER_CRUSHING_WHEEL = PartialModel.of(CreateResonantSynthesis.id("block/deeper_crushing_wheel/block"));
    public static final PartialModel RESONANT_MIXER_HEAD = PartialModel.of(CreateResonantSynthesis.id("block/resonant_mixer_head"));
    public static final PartialModel RESONANT_MIXER_POLE = PartialModel.of(CreateResonantSynthesis.id("block/resonant_mixer_pole"));

    // Deeper Mechanical Arm models
    public static final PartialModel DEEPER_ARM_COG = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/cog"));
    /**
     * The arm parts below share the block/deeper_mechanical_arm/ folder, one model per moving
     * piece.
     */
    public static final PartialModel DEEPER_ARM_BASE = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/base"));
    public static final PartialModel DEEPER_ARM_LOWER_BODY = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/lower_body"));
    public static final PartialModel DEEPER_ARM_UPPER_BODY = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/upper_body"));
    public static final PartialModel DEEPER_ARM_CLAW_BASE = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/claw_base"));
    /**
     * Alternate claw base model, kept next to the plain claw base.
     */
    public static final PartialModel DEEPER_ARM_CLAW_BASE_GOGGLES = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/claw_base_goggles"));
    public static final PartialModel DEEPER_ARM_CLAW_GRIP_UPPER = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/upper_claw_grip"));
    public static final PartialModel DEEPER_ARM_CLAW_GRIP_LOWER = PartialModel.of(CreateResonantSynthesis.id("block/deeper_mechanical_arm/lower_claw_grip"));

    /**
     * Calling any static member runs the class's static initialisers once. The first call
     * therefore creates every PartialModel above, and later calls do nothing.
     */
    public static void init() {
        // Empty init method to trigger class loading
    }
}
