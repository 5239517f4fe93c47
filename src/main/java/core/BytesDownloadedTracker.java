/*
 * Sends one method-invocation telemetry record per report call to a client built for the
 * "mlkit:vision" API. This continues until a log fails. A failure stores an elapsed-realtime
 * stamp, and reports are then skipped until more than 30 minutes have passed since that stamp.
 */
package core;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class BytesDownloadedTracker {
    /**
     * -1 means no failure has been recorded yet, so report logs unconditionally.
     */
    private final AtomicLong lastCheckedMillis = new AtomicLong(-1);
    private final TelemetryLoggingClient client;

    BytesDownloadedTracker(final Context context, final String apiName) {
        this.client = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }

    public static BytesDownloadedTracker getInstance(final Context context) {
        return new BytesDownloadedTracker(context, "mlkit:vision");
    }

    public final void report(final int n, final int n2, final long n3, final long n4) {
        // The lock makes the stamp check and the log dispatch run one caller at a time; the
        // failure listener runs later and writes the stamp atomically.
        synchronized (this) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // The stamp is the time report was called, not the time the failure arrived. Example:
            // a call at 1,000 ms whose log fails blocks later reports until elapsed time exceeds
            // 1,000 + 1,800,000 = 1,801,000 ms. A successful log never changes the stamp.
            if (this.lastCheckedMillis.get() == -1L || elapsedRealtime - this.lastCheckedMillis.get() > TimeUnit.MINUTES.toMillis(30L)) {
                this.client.log(new TelemetryData(0, Arrays.asList(new MethodInvocation(n, n2, 0, n3, n4, null, null, 0)))).addOnFailureListener(exception -> this.lastCheckedMillis.set(elapsedRealtime));
            }
        }
    }
}
