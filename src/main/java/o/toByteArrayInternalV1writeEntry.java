/*
 * Returns a Handler on this thread's Looper, or the main Looper if the thread has none.
 */
package o;

import android.os.Handler;
import android.os.Looper;

final class toByteArrayInternalV1writeEntry {
    static Handler createMainHandler() {
        if (Looper.myLooper() == null) {
            return new Handler(Looper.getMainLooper());
        }
        return new Handler();
    }
}
