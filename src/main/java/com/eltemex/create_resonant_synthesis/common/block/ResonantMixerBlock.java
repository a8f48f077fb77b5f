/*
 * Mechanical mixer block with the shared silent sound, whose block entity type comes from the
 * registry.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.ResonantMixerBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class ResonantMixerBlock extends MechanicalMixerBlock {
    public ResonantMixerBlock(Properties properties) {super(properties.sound(DeeperShaftBlock.SILENT_SOUND));}
    /**
     * The type is fetched at call time, so registration must have completed first.
     */
    public BlockEntityType<? extends ResonantMixerBlockEntity> getBlockEntityType() {
        return RSCreateItems.getResonantMixerEntity().get();
    }
}
