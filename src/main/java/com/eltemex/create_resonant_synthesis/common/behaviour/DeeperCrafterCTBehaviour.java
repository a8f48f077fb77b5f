/*
 * Connected textures of the deeper mechanical crafter. Its front and back keep their own textures.
 * The top and bottom faces take DEEPER_CRAFTER_OTHERSIDE, which joins along the row, and the
 * remaining side faces take DEEPER_CRAFTER_SIDE, which joins up and down, so the faces of crafters
 * set side by side or stacked run together.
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
        return face.getAxis().isVertical() ? RSSpriteShifts.DEEPER_CRAFTER_OTHERSIDE : RSSpriteShifts.DEEPER_CRAFTER_SIDE;
    }
}
