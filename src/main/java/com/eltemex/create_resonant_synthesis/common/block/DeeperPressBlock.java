/* Mechanical press block with the shared silent sound and the deeper press entity type. */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlock;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class DeeperPressBlock extends MechanicalPressBlock {
    public DeeperPressBlock(Properties properties) {super(properties.sound(DeeperShaftBlock.SILENT_SOUND));}
    @Override
    public BlockEntityType<? extends MechanicalPressBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperPressEntity().get();}
}
