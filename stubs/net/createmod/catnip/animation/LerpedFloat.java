/* Stand-in for the kinetic library's animated float: a value that chases a target by a step a tick. */
package net.createmod.catnip.animation;

public class LerpedFloat {
    private float previous, value, target, speed;
    private Chaser chaser = Chaser.LINEAR;

    public static LerpedFloat linear() { return new LerpedFloat(); }
    public LerpedFloat startWithValue(double v) { previous = value = target = (float) v; return this; }
    public LerpedFloat chase(double target, double speed, Chaser chaser) { this.target = (float) target; this.speed = (float) speed; this.chaser = chaser; return this; }
    public void setValue(double v) { previous = value = (float) v; }
    public float getValue() { return value; }
    public float getValue(float partialTicks) { return previous + (value - previous) * partialTicks; }
    public float getChaseTarget() { return target; }
    public boolean settled() { return Math.abs(value - target) < 1e-3f; }

    public void tickChaser() {
        previous = value;
        float diff = target - value;
        float step = chaser == Chaser.EXP ? diff * speed : Math.copySign(Math.min(Math.abs(diff), speed), diff);
        value += step;
    }

    public enum Chaser { LINEAR, EXP }
}
