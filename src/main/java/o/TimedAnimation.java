/*
 * Animation with a fixed duration in nanoseconds, sampled for value and velocity at a play time.
 */
package o;

public interface TimedAnimation<T, V extends MotionVector> {
    long getDurationNanos();

    ConversionSpec<T, V> getAnimationSpec();

    T getInitialValue();

    T getValueAt(long j2);

    V getVelocityAt(long j2);

    default boolean isFinishedAt(long j2) {
        // Finished at or after the duration; with a duration of 500 ns, times 500 and later count
        // as finished.
        return j2 >= getDurationNanos();
    }

    boolean isInfinite();
}
