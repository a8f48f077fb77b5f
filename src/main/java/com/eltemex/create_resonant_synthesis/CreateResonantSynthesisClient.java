/*
 * Client-only entry point, loaded only on Dist.CLIENT, that forces RSSpriteShifts and
 * RSPartialModels to initialise so their static entries exist during mod construction.
 */
package com.eltemex.create_resonant_synthesis;

import com.eltemex.create_resonant_synthesis.client.RSPartialModels;
import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(value = CreateResonantSynthesis.MOD_ID, dist = Dist.CLIENT)
public final class CreateResonantSynthesisClient {
    public CreateResonantSynthesisClient(IEventBus modEventBus) {
        // Initialize sprite shifts for connected textures
        RSSpriteShifts.init();

        // Initialize partial models
        RSPartialModels.init();
    }
}
