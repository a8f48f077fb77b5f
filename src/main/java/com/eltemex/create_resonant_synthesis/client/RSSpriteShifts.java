/*
 * Builds connected-texture sprite shift entries through four helpers, one per AllCTTypes layout.
 * Each helper pairs block/<name> with block/<name>_connected in the mod namespace. The entries are
 * static finals, so they are registered with CTSpriteShifter when the class loads, which init()
 * triggers.
 */
package com.eltemex.create_resonant_synthesis.client;

import com.eltemex.create_resonant_synthesis.CreateResonantSynthesis;
import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;

/**
 * Sprite shifts for connected textures.
 * Based on Create's CTSpriteShifter pattern.
 *
 */
public class RSSpriteShifts {
    // Deeper Casing - omnidirectional connected texture
    public static final CTSpriteShiftEntry DEEPER_CASING = omni("deeper_casing");

    // Deeper Mechanical Crafter Side - vertical/horizontal connected texture
    public static final CTSpriteShiftEntry DEEPER_CRAFTER_SIDE = vertical("deeper_crafter_side");
    /**
     * Same texture pair as DEEPER_CRAFTER_SIDE, but with HORIZONTAL connection rules instead of
     * VERTICAL.
     */
    public static final CTSpriteShiftEntry DEEPER_CRAFTER_OTHERSIDE = horizontal("deeper_crafter_side");

    // Otherside Tank - rectangle connected texture
    public static final CTSpriteShiftEntry OTHERSIDE_TANK = rect("otherside_tank");
    /**
     * The tank's top and inner faces get their own rectangle entries and textures, separate from
     * the side texture.
     */
    public static final CTSpriteShiftEntry OTHERSIDE_TANK_TOP = rect("otherside_tank_top");
    public static final CTSpriteShiftEntry OTHERSIDE_TANK_INNER = rect("otherside_tank_inner");

    /**
     * For example, omni("deeper_casing") pairs block/deeper_casing with
     * block/deeper_casing_connected under OMNIDIRECTIONAL rules.
     */
    private static CTSpriteShiftEntry omni(String name) {
        return CTSpriteShifter.getCT(
                AllCTTypes.OMNIDIRECTIONAL,
                CreateResonantSynthesis.id("block/" + name),
                CreateResonantSynthesis.id("block/" + name + "_connected")
        );
    }

    /**
     * Only the layout type differs between these four helpers; the texture naming is identical.
     */
    private static CTSpriteShiftEntry vertical(String name) {
        return CTSpriteShifter.getCT(
                AllCTTypes.VERTICAL,
                CreateResonantSynthesis.id("block/" + name),
                CreateResonantSynthesis.id("block/" + name + "_connected")
        );
    }

    private static CTSpriteShiftEntry horizontal(String name) {
        return CTSpriteShifter.getCT(
                AllCTTypes.HORIZONTAL,
                CreateResonantSynthesis.id("block/" + name),
                CreateResonantSynthesis.id("block/" + name + "_connected")
        );
    }

    /**
     * Used for all three tank entries.
     */
    private static CTSpriteShiftEntry rect(String name) {
        return CTSpriteShifter.getCT(
                AllCTTypes.RECTANGLE,
                CreateResonantSynthesis.id("block/" + name),
                CreateResonantSynthesis.id("block/" + name + "_connected")
        );
    }

    /**
     * The first call runs the static initialisers, creating the six entries above; later calls
     * have no effect.
     */
    public static void init() {
        // Trigger class loading to register all sprite shifts
    }
}
