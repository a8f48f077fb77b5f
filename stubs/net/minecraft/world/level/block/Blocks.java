/* Stand-in for the game's blocks that the mod and its tests use. */
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air().noCollission().noLootTable()));
    public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops()));
    /**
     * The game's lava block also ticks randomly and is replaceable; these properties leave both
     * out.
     */
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA,
            Properties.of().noCollission().strength(100f).lightLevel(s -> 15).pushReaction(PushReaction.DESTROY).noLootTable()));

    private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block); }
}
