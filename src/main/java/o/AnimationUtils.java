/*
 * Helpers that convert an animation's duration to milliseconds and build a target animation from
 * plain values.
 */
package o;

public final class AnimationUtils {
    public static final long durationMillis(TimedAnimation<?, ?> animationState) {
        // Integer division truncates, so 2,999,999 ns gives 2 ms.
        return animationState.getDurationNanos() / 1000000;
    }

    public static final <T, V extends MotionVector> TargetAnimation<T, V> createMoveNode(TargetSpec<T> targetSpec, ConversionSpec<T, V> conversionSpec, T t, T t2, T t3) {
        // Only t3 is converted to a vector; t and t2 are passed through unchanged.
        MotionVector vector = (MotionVector) conversionSpec.toVector().invoke(t3);
        return new TargetAnimation<>(targetSpec, conversionSpec, t, t2, vector);
    }
}
