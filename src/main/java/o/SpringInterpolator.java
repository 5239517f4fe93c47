/*
 * Adapts a spring solver to the FloatMotionSpec interface. The constructor sets the solver's start
 * value and damping ratio from its first two arguments and keeps the third as a scale. Each value
 * or velocity query sets the solver's final position to the target and then advances it. One
 * solver is shared and changed by every call, so instances keep state between queries. The masked
 * constructor replaces chosen arguments with defaults.
 */
package o;

public final class SpringInterpolator
implements FloatMotionSpec {
    private final SpringSolver solver;
    private final float startValue;
    private final float dampingRatio;
    private final float scale;

    public SpringInterpolator(float f, float f2, float f3) {
        this.startValue = f;
        this.dampingRatio = f2;
        this.scale = f3;
        SpringSolver castedSpringSimulation = new SpringSolver();
        castedSpringSimulation.setStartValue(f);
        castedSpringSimulation.setDampingRatio(f2);
        this.solver = castedSpringSimulation;
    }

    @Override
    public float getEndVelocity(float f, float f2, float f3) {
        // The end velocity is always reported as 0, whatever the arguments.
        return 0.0f;
    }

    @Override
    public float getValueAt(long l, float f, float f2, float f3) {
        // Integer division drops any remainder, so 1,999,999 ns counts as 1 ms.
        long millis = l / 1000000L;
        this.solver.setFinalPosition(f2);
        return MotionState.unpackValue(this.solver.advance(f, f3, millis));
    }

    @Override
    public float getVelocityAt(long l, float f, float f2, float f3) {
        long millis = l / 1000000L;
        this.solver.setFinalPosition(f2);
        return MotionState.unpackVelocity(this.solver.advance(f, f3, millis));
    }

    @Override
    public long getDurationNanos(float f, float f2, float f3) {
        float f4 = this.solver.getDampingRatio();
        float f5 = this.solver.getStartValue();
        float f6 = this.scale;
        // Velocity and displacement are divided by the scale before the estimate; the millisecond
        // result is multiplied back to nanoseconds.
        return SpringDuration.estimateMillis(f4, f5, f3 / f6, (f - f2) / f6) * 1000000L;
    }

    public SpringInterpolator(float f, float f2, float f3, int n) {
        // Bit 1 makes the first argument 1.0, bit 2 makes the second 1500.0 and bit 4 makes the
        // third 0.01. Mask 7, used by the no-argument constructor, gives (1.0, 1500.0, 0.01).
        this((n & 1) != 0 ? 1.0f : f, (n & 2) != 0 ? 1500.0f : f2, (n & 4) != 0 ? 0.01f : f3);
    }

    public SpringInterpolator() {
        this(0.0f, 0.0f, 0.0f, 7);
    }
}
