/*
 * Repeats a pushSkipToEndOfCurrentGroup animation endlessly by folding every play time into one
 * period of it, so isInfinite is true and durationNanos is Long.MAX_VALUE. The period is the
 * group's delay plus duration, and it is converted like the offset from milliseconds to
 * nanoseconds. Restart mode replays each period from its start, while any other mode plays odd
 * repetitions backwards.
 */
package o;

public final class PeriodicSideEffect<V extends moveFrom> implements pushSideEffect<V> {
    private final pushSkipToEndOfCurrentGroup<V> group;
    private final pushEnsureGroupStarted mode;
    private final long periodNanos;
    private final long offsetNanos;

    private PeriodicSideEffect(pushSkipToEndOfCurrentGroup<V> group, pushEnsureGroupStarted mode, long offset) {
        this.group = group;
        this.mode = mode;
        this.periodNanos = (group.delayMillis() + group.durationMillis()) * 1_000_000L;
        this.offsetNanos = offset * 1_000_000L;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long durationNanos(V initialValue, V targetValue, V initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public V valueAt(long playTime, V initialValue, V targetValue, V initialVelocity) {
        return group.valueAt(computeOffset(playTime), initialValue, targetValue, pick(playTime, initialValue, initialVelocity, targetValue));
    }

    @Override
    public V velocityAt(long playTime, V initialValue, V targetValue, V initialVelocity) {
        return group.velocityAt(computeOffset(playTime), initialValue, targetValue, pick(playTime, initialValue, initialVelocity, targetValue));
    }

    /**
     * With period 1000 and offset 0, play time 1200 falls in repetition 1, which is odd, so
     * Restart gives 200 and any other mode gives 2*1000-1200 = 800. Play time 2500 falls in
     * repetition 2 and gives 500 in both modes; times where playTime plus offset is 0 or less
     * clamp to 0.
     */
    private final long computeOffset(long playTime) {
        if (playTime + offsetNanos <= 0) {
            return 0;
        }

        long shifted = offsetNanos + playTime;
        long repetitions = shifted / periodNanos;

        // reverse mode mirrors every odd repetition
        return (mode != pushEnsureGroupStarted.Restart && repetitions % 2 != 0)
                ? ((repetitions + 1) * periodNanos) - shifted
                : shifted - (periodNanos * repetitions);
    }

    /**
     * After the first period, the caller's initial velocity is replaced by the group's velocity at
     * the end of that period, so later repetitions start from where the first one left off.
     */
    private final V pick(long playTime, V start, V velocity, V end) {
        return playTime + offsetNanos > periodNanos
                ? group.velocityAt(periodNanos - offsetNanos, start, end, velocity)
                : velocity;
    }

    /**
     * The byte marker is ignored and everything delegates to the private constructor.
     */
    public PeriodicSideEffect(pushSkipToEndOfCurrentGroup group, pushEnsureGroupStarted mode, long offset, byte marker) {
        this(group, mode, offset);
    }
}
