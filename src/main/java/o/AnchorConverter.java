/*
 * Adapts a FlingCurve built with the default friction to the DecayCurve interface. The curve works
 * in milliseconds while callers pass and receive nanoseconds, so times are divided or multiplied
 * by 1,000,000 at the boundary. The target value is the start value plus the fling distance for
 * the initial velocity.
 */
package o;

public final class AnchorConverter implements DecayCurve {
    private final FlingCurve anchors;

    public AnchorConverter(FlingContext flingContext) {
        float friction = FrictionDefaults.friction();
        this.anchors = new FlingCurve(friction, flingContext);
    }

    private final float scaledDelta(float f) {
        // The distance takes the sign of f, so a velocity of -300 moves the value downward; with f
        // = 0, signum gives 0 and the offset is 0.
        return this.anchors.flingDistance(f) * Math.signum(f);
    }

    @Override // o.DecayCurve
    public final float targetValue(float f, float f2) {
        return f + scaledDelta(f2);
    }

    // Times are passed in nanoseconds and handed on in milliseconds.
    @Override // o.DecayCurve
    public final float valueAt(long j, float f, float f2) {
        return f + this.anchors.flingInfo(f2).write(j / 1000000);
    }

    @Override // o.DecayCurve
    public final long read(float f) {
        // Scales the curve's millisecond figure up to nanoseconds to match the times the other
        // methods take.
        return this.anchors.write(f) * 1000000;
    }

    @Override // o.DecayCurve
    public final float velocityAt(long j, float f) {
        return this.anchors.flingInfo(f).velocity(j / 1000000);
    }

    @Override // o.DecayCurve
    public final float read() {
        return 0.0f;
    }
}
