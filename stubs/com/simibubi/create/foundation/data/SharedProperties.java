/* Stand-in for the kinetic library's shared block properties. */
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.*;

public class SharedProperties {
    public static Block stone() { return Blocks.STONE; }
}
