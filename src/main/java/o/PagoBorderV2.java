package o;

import android.os.Process;

/** Runs a NamedThreadFactory thread's task at the thread priority it was given. */
final class PagoBorderV2 implements Runnable {
    private final Runnable runnable;
    private final int priority;

    PagoBorderV2(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
