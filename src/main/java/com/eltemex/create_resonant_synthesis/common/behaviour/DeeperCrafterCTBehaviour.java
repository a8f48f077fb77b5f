/*
 * Connected textures of the deeper crafter: top and bottom of a crafter facing along Z take DEEPER_CRAFTER_OTHERSIDE,
 * the other sides DEEPER_CRAFTER_SIDE; front and back keep their own.
 */
package com.eltemex.create_resonant_synthesis.common.behaviour;

import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;
import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class DeeperCrafterCTBehaviour extends ConnectedTextureBehaviour.Base {
    @Nullable
    @Override
    public CTSpriteShiftEntry getShift(BlockState state, Direction face, @Nullable TextureAtlasSprite sprite) {
        Direction facing = state.getValue(HorizontalKineticBlock.HORIZONTAL_FACING);
        if (face.getAxis() == facing.getAxis()) return null;
        return face.getAxis().isVertical() && facing.getAxis() == Direction.Axis.Z ? RSSpriteShifts.DEEPER_CRAFTER_OTHERSIDE : RSSpriteShifts.DEEPER_CRAFTER_SIDE;
    }
}
