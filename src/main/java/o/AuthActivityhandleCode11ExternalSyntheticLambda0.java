/*
 * Chooses one clock during class initialization and hands the same instance to every caller of
 * getClock.
 */
package o;

public final class AuthActivityhandleCode11ExternalSyntheticLambda0
{
    private static final accesssendOnFailure clock;
    
    static {
        accesssendOnFailure selected;
        // Falls back to the millisecond clock where elapsedRealtimeNanos is unavailable.
        try {
            // The call only probes whether the nanosecond clock exists; its value is discarded.
            android.os.SystemClock.elapsedRealtimeNanos();
            selected = new onPageFinished();
        }
        catch (Throwable e) {
            android.os.SystemClock.elapsedRealtime();
            selected = new ElapsedRealtimeClock();
        }
        clock = selected;
    }
    
    public static accesssendOnFailure getClock() {
        return AuthActivityhandleCode11ExternalSyntheticLambda0.clock;
    }
}
