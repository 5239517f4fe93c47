/*
 * Singleton TimeSource that reads the platform clocks directly: System.nanoTime,
 * System.currentTimeMillis and Android's SystemClock.elapsedRealtime, which counts from boot
 * including deep sleep. The constructor is private, so callers obtain the instance through
 * getInstance.
 */
package o;

public final class SystemClockSource implements TimeSource {
    private static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override // o.TimeSource
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override // o.TimeSource
    public final long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    private SystemClockSource() {
    }

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    @Override // o.TimeSource
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
