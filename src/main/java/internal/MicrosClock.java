/*
 * Supplies two clock readings in microseconds: a monotonic time and elapsed realtime.
 */
package internal;

public interface MicrosClock {
    long monotonicMicros();

    long elapsedRealtimeMicros();
}
