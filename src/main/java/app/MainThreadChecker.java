/*
 * Reports whether the calling thread is the thread owning Android's main Looper.
 */
package app;

import android.os.Looper;

public final class MainThreadChecker {
    public static boolean isMainThread() {
        Thread currentThread = Thread.currentThread();
        Thread thread = Looper.getMainLooper().getThread();
        return thread == currentThread;
    }
}
