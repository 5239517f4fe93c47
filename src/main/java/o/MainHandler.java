/*
 * Handler subclass that records the main Looper in every instance, whatever looper it runs on. It
 * also offers a lazily created, process-wide async Handler bound to the main thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * Volatile so that a thread taking the unlocked fast path sees a fully published handler.
     */
    private static volatile Handler mainHandler;

    private final Looper mainLooper;

    public static Handler getMainHandler() {
        if (MainHandler.mainHandler != null) {
            return MainHandler.mainHandler;
        }
        // The null check is repeated under the class lock, so that when several threads call at
        // once only one handler is ever created.
        synchronized (MainHandler.class) {
            if (MainHandler.mainHandler == null) {
                MainHandler.mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
            }
            return MainHandler.mainHandler;
        }
    }

    public MainHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler(final Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public MainHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
        this.mainLooper = Looper.getMainLooper();
    }
}
