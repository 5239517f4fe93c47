package o;

import android.app.Application;
import android.os.SystemClock;

/** Notes when the application's onCreate began, the start of the app's own start-up. */
public final class StartupInstrumentation {
    private static volatile long applicationCreateTime = -1L;

    private StartupInstrumentation() {
    }

    public static void onApplicationCreate(Application application) {
        applicationCreateTime = SystemClock.elapsedRealtime();
    }

    /** The elapsed-realtime clock at the start of the application's onCreate, or -1 before it. */
    public static long applicationCreateTime() {
        return applicationCreateTime;
    }
}
