/* Encased form of the deeper shaft: silent, in the supplied casing, with the deeper encased shaft entity type. */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class DeeperEncasedShaftBlock extends EncasedShaftBlock {
    public DeeperEncasedShaftBlock(Properties properties, Supplier<Block> casing) {super(properties.sound(DeeperShaftBlock.SILENT_SOUND), casing);}
    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperEncasedShaftEntity().get();}
}
