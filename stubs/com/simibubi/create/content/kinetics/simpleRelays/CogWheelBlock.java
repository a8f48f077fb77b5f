/* Stand-in for the kinetic library's cogwheel, small or large. */
package com.simibubi.create.content.kinetics.simpleRelays;

public abstract class CogWheelBlock extends ShaftBlock {
    protected final boolean isLarge;

    protected CogWheelBlock(boolean large, Properties properties) { super(properties); isLarge = large; }
    public boolean isLargeCog() { return isLarge; }
}
