/*
 * Runnable that, when run, reports a new TimeoutException to the held OnFailureListener, so it can
 * be scheduled to signal a timeout.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.TimeoutException;

public final class TimeoutNotifier implements Runnable {
    public final OnFailureListener handler;

    public TimeoutNotifier(OnFailureListener handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.onFailure(new TimeoutException());
    }
}
