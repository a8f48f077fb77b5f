/* Stand-in for the kinetic library's relay model that adds a bracket when one is attached. */
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.client.resources.model.BakedModel;

public record BracketedKineticBlockModel(BakedModel original) implements BakedModel {}
