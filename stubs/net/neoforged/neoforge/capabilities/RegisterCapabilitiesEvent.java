/* Stand-in for the loader's capability registration event. */
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    /** The provider is handed the block entity as the level holds it, so it checks or casts the type itself. */
    public <T, C> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<?> type, BiFunction<BlockEntity, C, T> provider) {
        capability.providers.put(type, provider);
    }
}
