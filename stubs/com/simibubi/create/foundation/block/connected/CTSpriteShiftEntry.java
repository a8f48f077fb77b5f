/* Stand-in for the kinetic library's connected-texture sprite pair and its layout. */
package com.simibubi.create.foundation.block.connected;

import net.minecraft.resources.ResourceLocation;

public record CTSpriteShiftEntry(AllCTTypes type, ResourceLocation original, ResourceLocation target) {}
