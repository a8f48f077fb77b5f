/* Stand-in for the game's sound events that the mod names. */
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent EMPTY = of("intentionally_empty");
    public static final SoundEvent STONE = of("block.stone.place");
    public static final SoundEvent BUCKET_EMPTY = of("item.bucket.empty");
    public static final SoundEvent BUCKET_FILL_LAVA = of("item.bucket.fill_lava");
    public static final SoundEvent BUCKET_EMPTY_LAVA = of("item.bucket.empty_lava");

    private static SoundEvent of(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
