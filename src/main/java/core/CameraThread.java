package core;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Encapsulates the handling of a single thread shared by all Camera related tasks.
 *
 * Having this thread keeps background work off the UI thread.
 *
 * The handler thread is started by the first task posted after {@link #open(Runnable)}. It is
 * quit when {@link #close()} is called the same number of times {@link #open(Runnable)} has been called.
 *
 * Posting work to the camera thread throws an {@link IllegalStateException} once the thread has
 * been closed.
 */
final class CameraThread {
    private static CameraThread instance;
    /**
     * Open calls not yet matched by close; the thread is only quit when this returns to exactly
     * zero.
     */
    private int openCount = 0;
    private Handler handler;
    private HandlerThread handlerThread;
    private final Object lock = new Object();

    /**
     * @return The singleton instance of {@link CameraThread}.
     */
    public static synchronized CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    private CameraThread() {};

    /**
     * Posts a task to the thread's queue.
     */
    protected void post(Runnable runnable) {
        synchronized (lock) {
            ensureThread();
            handler.post(runnable);
        }
    }

    /**
     * Ensures that the handler thread is created and active while
     * the CameraThread instance has been opened once.
     */
    private void ensureThread() {
        synchronized (lock) {
            // An existing handler is reused, so a new thread starts only after the last close
            // cleared it.
            if (handler == null) {
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                // getLooper waits until the started thread has prepared its looper, so the handler
                // is bound to that thread.
                handler = new Handler(handlerThread.getLooper());
               }
        }
    }

    /** Terminates the handler thread. */
    private void quitThread() {
        synchronized (lock) {
            // quit drops messages still queued, so tasks posted but not yet run are discarded.
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    /** Decrement the number of open calls, and quit the thread if the last close has been called. */
    protected void close() {
        synchronized (lock) {
            openCount--;
            if (openCount == 0) {
                quitThread();
            }
        }
    }

    /** Make sure the thread is open and ensure thread execution of provided runnable. */
    protected void open(Runnable postOpenTask) {
        synchronized (lock) {
            // Incremented before posting, since ensureThread throws while the count is zero; the
            // nested post re-enters the same lock.
            openCount++;
            post(postOpenTask);
        }
    }
}
