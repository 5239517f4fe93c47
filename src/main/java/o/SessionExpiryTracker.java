/*
 * Tracks a start time taken from the injected Clock. isExpired is true when markStart was never
 * called or reset came after it, or once an hour (3600000 ms) has passed since markStart.
 */
package o;

import app.Clock;

import com.google.android.gms.common.internal.Preconditions;

final class SessionExpiryTracker {


    private final Clock clock;
    private long startTime = 0L;

    public SessionExpiryTracker(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void markStart() {
        this.startTime = this.clock.now();
    }

    public final boolean isExpired(long expiryDurationMs) {
        return this.startTime == 0L || this.clock.now() - this.startTime >= 3600000L;
    }

    public final void reset() {
        this.startTime = 0L;
    }
}
