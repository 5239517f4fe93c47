package o;

import android.os.Process;

/**
 * run() is final, so the priority is always lowered before read() runs.
 */
public abstract class PassportNfcExtractionStateReading implements Runnable {
    @Override
    public final void run() {
        // Runs the work at background thread priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        read();
    }

    protected abstract void read();
}
