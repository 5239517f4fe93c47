/*
 * Runs submitted tasks on one lazily created, shared pool of two threads that raise themselves to
 * Android's audio priority before running. getInstance builds the shared executor on first use,
 * and execute forwards each task to that pool.
 */
package o;

import android.os.Process;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An audio {@link java.util.concurrent.Executor} backed by a fixed pool of two threads.
 *
 * <p>The thread priority is set to THREAD_PRIORITY_AUDIO.
 */
public class AudioExecutor implements Executor {

    private static volatile Executor instance = null;
    private final ExecutorService executor =
            Executors.newFixedThreadPool(
                    2,
                    new ThreadFactory() {
                        // Starts at 0, so threads get the suffixes 0, 1 and so on.
                        private final AtomicInteger threadCount = new AtomicInteger(0);
                        @Override
                        public java.lang.Thread newThread(Runnable r) {
                            Runnable rPrime = () -> {
                                // Set from inside the new thread, because setThreadPriority
                                // without a thread id changes the calling thread.
                                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                                r.run();
                            };
                            java.lang.Thread thread = new java.lang.Thread(rPrime);
                            thread.setName(
                                    String.format(Locale.US, "CameraX-camerax_audio_%d", threadCount.getAndIncrement()));
                            return thread;
                        }
                    });

    static Executor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized(AudioExecutor.class) {
                // Rechecked under the lock so that callers racing past the unlocked check create
                // only one executor.
                if (instance == null) {
                    instance = new AudioExecutor();
                }
            }
            return instance;
        }
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
