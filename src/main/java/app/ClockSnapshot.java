/*
 * Captures the wall clock, elapsed realtime and uptime together in one value. now() reads the
 * three Android clocks one after another, so they are close but not taken at one instant. create
 * builds a snapshot from any values the caller gives.
 */
package app;

public abstract class ClockSnapshot {
    public static ClockSnapshot now() {
        return create(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime(), android.os.SystemClock.uptimeMillis());
    }

    public static ClockSnapshot create(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        return new ClockSnapshotImpl(epochMillis, elapsedRealtime, uptimeMillis);
    }

    public abstract long epochMillis();

    public abstract long elapsedRealtime();

    public abstract long uptimeMillis();
}
