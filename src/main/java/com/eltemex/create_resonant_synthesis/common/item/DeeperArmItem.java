/*
 * Arm item that adds nothing to Create's ArmItem and simply passes its block and properties on.
 */
package com.eltemex.create_resonant_synthesis.common.item;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DeeperArmItem extends ArmItem {

    public DeeperArmItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
