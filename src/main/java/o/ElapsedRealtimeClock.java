/*
 * Gives BaseClock a boot-relative time in nanoseconds, at millisecond resolution.
 */
package o;

final class ElapsedRealtimeClock extends BaseClock {
    @Override // o.BaseClock
    public final long nowNanos() {
        return android.os.SystemClock.elapsedRealtime() * 1000000L;
    }
}
