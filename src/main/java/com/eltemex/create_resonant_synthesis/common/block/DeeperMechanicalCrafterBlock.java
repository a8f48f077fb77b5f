/*
 * Mechanical crafter block with the shared silent sound, whose block entity class and type point
 * at the deeper crafter block entity.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalCrafterBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class DeeperMechanicalCrafterBlock extends MechanicalCrafterBlock {
    public DeeperMechanicalCrafterBlock(Properties properties) {super(properties.sound(DeeperShaftBlock.SILENT_SOUND));}
    @Override
    public Class<MechanicalCrafterBlockEntity> getBlockEntityClass() {
        // Casting through Class<?> fits the subclass into the parent's generic return type.
        return (Class<MechanicalCrafterBlockEntity>)(Class<?>) DeeperMechanicalCrafterBlockEntity.class;
    }
    @Override
    public BlockEntityType<? extends MechanicalCrafterBlockEntity> getBlockEntityType() {
        return RSCreateItems.getDeeperMechanicalCrafterEntity().get();
    }
}
