/* Stand-in for the kinetic library's encased block texture: its casing's shift on every face. */
package com.simibubi.create.content.decoration.encasing;

import com.simibubi.create.foundation.block.connected.*;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class EncasedCTBehaviour extends ConnectedTextureBehaviour.Base {
    private final CTSpriteShiftEntry shift;

    public EncasedCTBehaviour(CTSpriteShiftEntry shift) { this.shift = shift; }
    @Override public CTSpriteShiftEntry getShift(BlockState state, Direction face, TextureAtlasSprite sprite) { return shift; }
}
