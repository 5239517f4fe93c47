/*
 * Reports whether the calling thread's Looper is the main Looper, which is false on threads
 * without one.
 */
package app;

import android.os.Looper;

public final class MainThreadUtils {
    public static final boolean isMainThread() {
        return isMainThreadInternal();
    }
    private static final boolean isMainThreadInternal() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
