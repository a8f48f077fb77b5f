/* Stand-in for the kinetic library's tags. */
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;

public class AllTags {
    public enum AllItemTags {
        BLAZE_BURNER_FUEL_SPECIAL, UPRIGHT_ON_BELT;

        /**
         * Makes blaze_burner_fuel_special; the library's path is blaze_burner_fuel/special.
         */
        public final TagKey<Item> tag = ItemTags.create(ResourceLocation.fromNamespaceAndPath("create", name().toLowerCase()));
    }
}
