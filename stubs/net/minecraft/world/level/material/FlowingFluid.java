/* Stand-in for the game's fluid that has a source and a flowing form. */
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public Fluid getSource() { return this; }
    public Fluid getFlowing() { return this; }
    public boolean isSource() { return true; }
}
