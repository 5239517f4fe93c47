/*
 * Creates main-thread handlers and single-thread executors. On API 28 and above, the handler is
 * asynchronous, so its messages are not held back by synchronous barriers on the main looper.
 * Older versions fall back to a plain main-looper handler. The executor uses a custom factory so
 * that its thread carries the given name and maximum priority.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProcessorExternalSyntheticLambda0 {
    public static Handler createMainHandler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.createAsync(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Holds the API 28 call apart from the version check.
     */
    static final class Api28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }

    // Single worker thread with the given name that ends after 15 idle seconds.
    public static ThreadPoolExecutor createSingleThreadExecutor(final String s) {
        final ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                // Every thread the factory creates gets the same name s.
                Thread thread = new Thread(runnable, s);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        };
        // With a core size of 0, a maximum of 1 and an unbounded queue, at most one thread runs,
        // and extra tasks wait in the deque in FIFO order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
