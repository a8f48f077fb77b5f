/* Stand-in for the game's bucket: an item that holds one bucket of a fluid, or none. */
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    public static final Map<Fluid, Item> BY_FLUID = new HashMap<>();
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
        BY_FLUID.put(content, this);
    }
}
