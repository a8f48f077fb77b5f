/* Stand-in for the kinetic library's instance types. */
package com.simibubi.create;

import java.util.function.Function;

import com.simibubi.create.content.kinetics.base.RotatingInstance;

import dev.engine_room.flywheel.api.model.Model;

public class AllInstanceTypes {
    public static final Function<Model, RotatingInstance> ROTATING = RotatingInstance::new;
}
