/* Stand-in for the game's block sound type: a volume, a pitch and five sounds. */
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
    public static final SoundType STONE = new SoundType(1, 1, SoundEvents.STONE, SoundEvents.STONE, SoundEvents.STONE, SoundEvents.STONE, SoundEvents.STONE);
    public static final SoundType NETHERITE_BLOCK = STONE;
}
