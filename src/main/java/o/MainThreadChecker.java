/*
 * Reports whether the caller runs on Android's main looper; a thread with no looper gets null from
 * myLooper and so yields false.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    MainThreadChecker(Context context) {
    }
}
