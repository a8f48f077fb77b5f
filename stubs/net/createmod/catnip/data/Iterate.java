/* Stand-in for the kinetic library's iteration helpers. */
package net.createmod.catnip.data;

import net.minecraft.core.Direction;

public class Iterate {
    public static final Direction[] directions = Direction.values();
    public static final Direction[] horizontalDirections = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    public static final Direction.Axis[] axes = Direction.Axis.values();
    public static final boolean[] trueAndFalse = {true, false};
}
