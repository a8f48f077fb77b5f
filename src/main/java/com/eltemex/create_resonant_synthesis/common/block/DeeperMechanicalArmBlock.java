/*
 * Mechanical arm block with the shared silent sound whose block entity class and type point at the
 * deeper arm block entity.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperMechanicalArmBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlock;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class DeeperMechanicalArmBlock extends ArmBlock {
    public DeeperMechanicalArmBlock(Properties properties) { super(properties.sound(DeeperShaftBlock.SILENT_SOUND)); }
    @Override
    public Class<ArmBlockEntity> getBlockEntityClass() { return (Class<ArmBlockEntity>)(Class<?>) DeeperMechanicalArmBlockEntity.class; }
    public BlockEntityType<? extends ArmBlockEntity> getBlockEntityType() { return RSCreateItems.getDeeperMechanicalArmEntity().get(); }
}
