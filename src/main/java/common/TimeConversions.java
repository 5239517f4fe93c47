/*
 * Converts between nanoseconds and milliseconds.
 */
package common;

public final class TimeConversions {
    static {
        kotlin.collections.CollectionsKt.listOf("TransformOriginInterruptionHandling");
    }

    public static final long toMillisRoundedUp(long nanos) {
        // Adding 999999 before dividing rounds up: 1 ns gives 1 ms, 1000000 ns gives 1 ms, 1000001
        // ns gives 2 ms.
        return (999999L + nanos) / 1000000L;
    }

    public static final long millisToNanos(long millis) {
        return 1000000L * millis;
    }
}
