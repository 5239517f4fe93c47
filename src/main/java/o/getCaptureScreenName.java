/*
 * Limits an action to at most once per ten seconds of elapsed realtime, locking on the instance so
 * that concurrent callers see a single timestamp.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class getCaptureScreenName {
    private final long intervalMillis = TimeUnit.SECONDS.toMillis(10);
    private long lastTriggerTime;

    final boolean allow() {
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long j = this.lastTriggerTime;
            // A zero timestamp means the action has never run, so the first call passes;
            // elapsedRealtime is not affected by changes to the wall clock.
            if (j != 0 && elapsedRealtime - j < this.intervalMillis) {
                return false;
            }
            this.lastTriggerTime = elapsedRealtime;
            return true;
        }
    }
}
