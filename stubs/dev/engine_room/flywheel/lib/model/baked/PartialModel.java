/* Stand-in for the rendering library's partial model: a model loaded by location. */
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation modelLocation) {
    public static PartialModel of(ResourceLocation location) { return new PartialModel(location); }
}
