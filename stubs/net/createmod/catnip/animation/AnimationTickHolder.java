/* Stand-in for the kinetic library's render clock; a run sets the time it renders at. */
package net.createmod.catnip.animation;

public class AnimationTickHolder {
    public static float renderTime;

    public static float getRenderTime() { return renderTime; }
}
