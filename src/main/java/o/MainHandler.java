package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    private static volatile Handler mainHandler;

    /**
     * Creates the main-looper Handler lazily. The volatile field and the second check under the
     * lock keep two threads from creating separate handlers.
     */
    public static Handler getMainHandler() {
        if (MainHandler.mainHandler != null) {
            return MainHandler.mainHandler;
        }
        synchronized (MainHandler.class) {
            if (MainHandler.mainHandler == null) {
                MainHandler.mainHandler = HandlerFactory.create(Looper.getMainLooper());
            }
            return MainHandler.mainHandler;
        }
    }

    private MainHandler() {}
}
