/* Stand-in for the kinetic library's connected-texture behaviour: the shift a sprite on a face uses. */
package com.simibubi.create.foundation.block.connected;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ConnectedTextureBehaviour {
    @Nullable
    public abstract CTSpriteShiftEntry getShift(BlockState state, Direction face, @Nullable TextureAtlasSprite sprite);

    public abstract static class Base extends ConnectedTextureBehaviour {}
}
