/* Stand-in for the kinetic library's connected-texture behaviour: the sprite shift a sprite on a face of a state uses. */
package com.simibubi.create.foundation.block.connected;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ConnectedTextureBehaviour {
    @Nullable
    public abstract CTSpriteShiftEntry getShift(BlockState state, Direction face, @Nullable TextureAtlasSprite sprite);

    /** A behaviour with one sprite shift on every face. */
    public abstract static class Base extends ConnectedTextureBehaviour {}
}
