package o;

/**
 * Unlike Runnable, run may pass checked exceptions on to its caller.
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
