/*
 * Gives nanosecond stamps from SystemClock.elapsedRealtimeNanos, and elapsedMillis subtracts a
 * stamp and scales by 10^-6, so a 2,500,000 ns gap gives 2.5 ms.
 */
package o;

import android.os.SystemClock;

public final class ElapsedTimer {
    private static final double MILLIS_MULTIPLIER = 1.0 / Math.pow(10.0, 6.0);

    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillis(final long n) {
        return (nowNanos() - n) * ElapsedTimer.MILLIS_MULTIPLIER;
    }
}
