/* Stand-in for the kinetic library's mechanical arm item. */
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class ArmItem extends BlockItem {
    public ArmItem(Block block, Properties properties) { super(block, properties); }
}
