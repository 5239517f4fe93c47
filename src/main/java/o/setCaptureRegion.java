/*
 * Supplies one shared onCardFormatSelected built around a Handler on the main looper. A Callable
 * handed to onManualFallbackDelayFinishedlambda13lambda12 produces it, and get() reads it back
 * through the same helper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class setCaptureRegion {
    // Created lazily; backed by a handler on the main looper.
    private static final onCardFormatSelected lazyInstance = onManualFallbackDelayFinishedlambda13lambda12.RemoteActionCompatParcelizer(new Callable<onCardFormatSelected>() {
        @Override
        public final onCardFormatSelected call() throws Exception {
            return createInstance();
        }

        public final onCardFormatSelected createInstance() throws Exception {
            return Holder.instance;
        }
    });

    /**
     * Holder's static field is set when the JVM first initializes Holder, which happens on first
     * access of Holder.instance, so the main-looper Handler is not built until the callable runs.
     */
    static final class Holder {
        static final onCardFormatSelected instance = new recoverStateFrom(new Handler(Looper.getMainLooper()));
    }

    public static onCardFormatSelected get() {
        return onManualFallbackDelayFinishedlambda13lambda12.read(lazyInstance);
    }
}
