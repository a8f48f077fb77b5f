/* Stand-in for the kinetic library's animated float: a value that chases a target by a step a tick. */
package net.createmod.catnip.animation;

public class LerpedFloat {
    private float previous, value, target, speed;

    public static LerpedFloat linear() { return new LerpedFloat(); }
    public LerpedFloat startWithValue(double v) { previous = value = target = (float) v; return this; }
    public LerpedFloat chase(double target, double speed, Chaser chaser) { this.target = (float) target; this.speed = (float) speed; return this; }
    public void setValue(double v) { previous = value = (float) v; }
    public float getValue() { return value; }
    public float getValue(float partialTicks) { return previous + (value - previous) * partialTicks; }
    public void tickChaser() {
        previous = value;
        value += Math.copySign(Math.min(Math.abs(target - value), speed), target - value);
    }

    public enum Chaser { LINEAR }
}
