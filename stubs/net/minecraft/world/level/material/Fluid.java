/* Stand-in for the game's fluid: its bucket and its tags. */
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public class Fluid {
    public Item getBucket() { return BucketItem.BY_FLUID.getOrDefault(this, Items.AIR); }
    public boolean is(TagKey<Fluid> tag) { return tag.contains(this); }
}
