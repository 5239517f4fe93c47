/*
 * Reads System.nanoTime and SystemClock.elapsedRealtimeNanos and truncates both to microseconds.
 * nanoTime has an arbitrary origin, so only differences between its readings are meaningful;
 * elapsed realtime counts from boot and includes sleep.
 */
package internal;

import java.util.concurrent.TimeUnit;

public final class SystemMicrosClock implements MicrosClock {
    @Override
    public long monotonicMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    @Override
    public long elapsedRealtimeMicros() {
        return TimeUnit.NANOSECONDS.toMicros(android.os.SystemClock.elapsedRealtimeNanos());
    }
}
