/*
 * Overrides hashCode and equals so every call throws a NullPointerException.
 */
package o;

public final class MotionFrameSamplerExternalSyntheticLambda0 {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
