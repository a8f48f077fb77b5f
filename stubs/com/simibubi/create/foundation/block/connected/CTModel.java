/* Stand-in for the kinetic library's connected-texture model. */
package com.simibubi.create.foundation.block.connected;

import net.minecraft.client.resources.model.BakedModel;

public class CTModel implements BakedModel {
    public final ConnectedTextureBehaviour behaviour;

    /**
     * Drops original, which Create's CTModel wraps and draws from.
     */
    public CTModel(BakedModel original, ConnectedTextureBehaviour behaviour) { this.behaviour = behaviour; }
}
