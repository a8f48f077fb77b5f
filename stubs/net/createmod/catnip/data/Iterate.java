/* Stand-in for the kinetic library's iteration helpers. */
package net.createmod.catnip.data;

import net.minecraft.core.Direction;

public class Iterate {
    public static final Direction[] directions = Direction.values();
}
