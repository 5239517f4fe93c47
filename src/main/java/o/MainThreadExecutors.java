/*
 * Supplies two shared executors that keep no state: one hands each task to Glide's UI-thread
 * poster, and the other runs the task on the thread that calls execute.
 */
package o;

import java.util.concurrent.Executor;

public final class MainThreadExecutors {
    private static final Executor MAIN_THREAD_EXECUTOR;
    private static final Executor DIRECT_EXECUTOR;

    static {
        // Every task goes to Util.postOnUiThread, with no check of the current thread.
        MAIN_THREAD_EXECUTOR = new Executor() {
            @Override
            public void execute(final Runnable runnable) {
                com.bumptech.glide.util.Util.postOnUiThread(runnable);
            }
        };
        // Runs the task synchronously before execute returns, so an exception the task throws
        // reaches the caller.
        DIRECT_EXECUTOR = new Executor() {
            @Override
            public void execute(final Runnable runnable) {
                runnable.run();
            }
        };
    }

    public static Executor mainThread() {
        return MainThreadExecutors.MAIN_THREAD_EXECUTOR;
    }

    public static Executor direct() {
        return MainThreadExecutors.DIRECT_EXECUTOR;
    }
}
