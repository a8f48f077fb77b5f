/* Stand-in for the kinetic library's sprite shifter. */
package com.simibubi.create.foundation.block.connected;

import net.minecraft.resources.ResourceLocation;

public class CTSpriteShifter {
    public static CTSpriteShiftEntry getCT(AllCTTypes type, ResourceLocation blockTexture, ResourceLocation connectedTexture) {
        return new CTSpriteShiftEntry(blockTexture);
    }
}
