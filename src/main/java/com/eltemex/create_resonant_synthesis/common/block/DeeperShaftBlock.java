/*
 * Shaft block that makes no sound and takes its block entity type from the registry. It also
 * defines the silent sound type reused by the gearbox, arm, crafter and mixer blocks.
 */
package com.eltemex.create_resonant_synthesis.common.block;

import com.eltemex.create_resonant_synthesis.common.blockentity.DeeperShaftBlockEntity;
import com.eltemex.create_resonant_synthesis.core.registry.RSCreateItems;
import com.simibubi.create.content.kinetics.simpleRelays.ShaftBlock;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperShaftBlock extends ShaftBlock {
    /**
     * Volume 0 with all five sound events empty, so no action on the block is audible.
     */
    public static final SoundType SILENT_SOUND = new SoundType(
            0.0F, 1.0F,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY,
            SoundEvents.EMPTY
    );

    public DeeperShaftBlock(Properties properties) {super(properties.sound(SILENT_SOUND));}
    @Override
    public SoundType getSoundType(BlockState state) {return SILENT_SOUND;}
    @Override
    public BlockEntityType<? extends DeeperShaftBlockEntity> getBlockEntityType() {return RSCreateItems.getDeeperShaftEntity().get();}
}
