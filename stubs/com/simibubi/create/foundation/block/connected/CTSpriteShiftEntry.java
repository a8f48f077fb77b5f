/* Stand-in for the kinetic library's connected-texture sprite shift: the texture it shifts from. */
package com.simibubi.create.foundation.block.connected;

import net.minecraft.resources.ResourceLocation;

public class CTSpriteShiftEntry {
    private final ResourceLocation original;

    public CTSpriteShiftEntry(ResourceLocation original) { this.original = original; }
    public ResourceLocation getOriginalResourceLocation() { return original; }
}
