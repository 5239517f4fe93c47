/*
 * A base for Runnable tasks that act on a TaskHost. The constructor stamps wall-clock time and
 * elapsed realtime from the host's clock. run() skips the task and calls onAbort() when the host
 * reports itself disabled. Otherwise it calls execute(), and if an Exception escapes it reports
 * the exception to the host and then calls onAbort().
 */
package o;

import android.os.RemoteException;

abstract class HttpException implements Runnable {
    final TaskHost request;
    final long cachedA;
    final long cachedB;
    final boolean notifyOnError;

    HttpException(TaskHost message, boolean notifyOnError) {
        this.request = message;
        // Both stamps are taken when the task is constructed, not when run() starts.
        this.cachedA = this.request.clock.currentTimeMillis();
        this.cachedB = this.request.clock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    @Override
    public final void run() {
        boolean disabled = TaskHost.isDisabled(this.request);
        if (disabled) {
            onAbort();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.request.reportError(e, false, this.notifyOnError);
            onAbort();
        }
    }

    // Called when the task is skipped or its work fails.
    protected void onAbort() {
    }

    abstract void execute() throws RemoteException;
}
