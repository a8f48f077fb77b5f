/* Stand-in for the rendering library's instance types. */
package dev.engine_room.flywheel.lib.instance;

import java.util.function.Function;

import dev.engine_room.flywheel.api.model.Model;

public class InstanceTypes {
    /**
     * Each type here is only a constructor. Flywheel's instance types also carry their GPU layout
     * and shaders.
     */
    public static final Function<Model, OrientedInstance> ORIENTED = OrientedInstance::new;
    public static final Function<Model, TransformedInstance> TRANSFORMED = TransformedInstance::new;
}
