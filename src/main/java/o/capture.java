package o;

import java.util.concurrent.CountDownLatch;

/**
 * Blocks a caller until one result, error or completion signal arrives, using a latch of count one
 * that each callback releases. get() waits only while the count is nonzero, then rethrows a stored
 * error or returns the stored value, which stays null if only onDone fired. Cancellation is kept
 * in a volatile flag, so a handle that arrives later through onSubscribe is cancelled at once.
 */
public final class capture<T> extends CountDownLatch implements onVideoTimeoutRetryClick<T>, inflateCaptureButtonlambda8, isFolded<T> {
    T value;
    Throwable error;
    setCaptureFrameContentDescriptionAndTitle handle;
    volatile boolean cancelled;

    public capture() {
        super(1);
    }

    // Marks this observer as cancelled and cancels the current handle, if any.
    final void cancel() {
        this.cancelled = true;
        setCaptureFrameContentDescriptionAndTitle current = this.handle;
        if (current != null) {
            current.onCancel();
        }
    }

    @Override
    public final void onSubscribe(setCaptureFrameContentDescriptionAndTitle handle) {
        this.handle = handle;
        // This covers cancel() running before any handle was set, when it had nothing to cancel.
        if (this.cancelled) {
            handle.onCancel();
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        countDown();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public final void onDone() {
        countDown();
    }

    public final T get() {
        if (getCount() != 0) {
            try {
                getDocumentVideoId.checkBlockingAllowed();
                await();
            } catch (InterruptedException e) {
                // An interrupted wait cancels the upstream work before the interruption is
                // propagated to the caller.
                cancel();
                throw getGenericDocumentTitle.propagate(e);
            }
        }
        Throwable th = this.error;
        if (th != null) {
            throw getGenericDocumentTitle.propagate(th);
        }
        return this.value;
    }
}
