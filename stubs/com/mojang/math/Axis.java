/* Stand-in for the game's rotation axes. */
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
    /**
     * The game also defines XN, YN, ZN, ZP.
     */
    Axis XP = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(1, 0, 0));
    Axis YP = rad -> new Quaternionf().rotationAxis(rad, new Vector3f(0, 1, 0));

    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
