/* Stand-in for the rendering library's model cache. */
package dev.engine_room.flywheel.lib.model;

import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public class Models {
    public record Partial(PartialModel partial) implements Model {}

    /**
     * No caching here, unlike the library.
     */
    public static Model partial(PartialModel partial) { return new Partial(partial); }
}
