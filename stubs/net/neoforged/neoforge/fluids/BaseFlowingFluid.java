/* Stand-in for the loader's fluid with source and flowing forms, a block and a bucket. */
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }
    @Override public Fluid getSource() { return properties.still.get(); }
    @Override public Fluid getFlowing() { return properties.flowing.get(); }
    /**
     * A bucket never set throws here; NeoForge gives Items.AIR.
     */
    @Override public Item getBucket() { return properties.bucket.get(); }
    public LiquidBlock getBlock() { return properties.block.get(); }

    /** How the fluid spreads only matters to the game's world ticks, which are not here. */
    public static class Properties {
        final Supplier<? extends Fluid> still, flowing;
        Supplier<? extends Item> bucket;
        Supplier<? extends LiquidBlock> block;

        /**
         * No fluid type taken; NeoForge's constructor takes one first.
         */
        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { this.still = still; this.flowing = flowing; }
        public Properties bucket(Supplier<? extends Item> v) { bucket = v; return this; }
        public Properties block(Supplier<? extends LiquidBlock> v) { block = v; return this; }
        /**
         * Argument dropped, as in the next three; NeoForge keeps each.
         */
        public Properties tickRate(int v) { return this; }
        public Properties levelDecreasePerBlock(int v) { return this; }
        public Properties slopeFindDistance(int v) { return this; }
        public Properties explosionResistance(float v) { return this; }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
        @Override public boolean isSource() { return false; }
    }
}
