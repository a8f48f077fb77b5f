/*
 * Connected-texture model of the otherside tank: OTHERSIDE_TANK on the sides, OTHERSIDE_TANK_TOP on top and
 * bottom, OTHERSIDE_TANK_INNER on the inner faces seen through the window.
 */
package com.eltemex.create_resonant_synthesis.client.model;

import com.eltemex.create_resonant_synthesis.client.RSSpriteShifts;
import com.simibubi.create.foundation.block.connected.CTModel;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class OthersideTankModel extends CTModel {
    private OthersideTankModel(BakedModel originalModel) {
        super(originalModel, new TankBehaviour());
    }

    public static OthersideTankModel standard(BakedModel originalModel) {
        return new OthersideTankModel(originalModel);
    }

    private static class TankBehaviour extends ConnectedTextureBehaviour.Base {
        @Override
        public CTSpriteShiftEntry getShift(BlockState state, Direction face, @Nullable TextureAtlasSprite sprite) {
            // The inner texture is picked by the sprite, since it sits on the same faces as the outer ones.
            if (sprite != null && sprite.contents().name().equals(RSSpriteShifts.OTHERSIDE_TANK_INNER.getOriginalResourceLocation())) return RSSpriteShifts.OTHERSIDE_TANK_INNER;
            return face.getAxis().isVertical() ? RSSpriteShifts.OTHERSIDE_TANK_TOP : RSSpriteShifts.OTHERSIDE_TANK;
        }
    }
}
