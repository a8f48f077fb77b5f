/* Stand-in for the kinetic library's cogwheel item. */
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.world.item.BlockItem;

public class CogwheelBlockItem extends BlockItem {
    public CogwheelBlockItem(CogWheelBlock block, Properties properties) { super(block, properties); }
}
