package o;

/**
 * Cancellation callback. EventNamesScreenFinal releases its latch on it.
 */
public interface EventNamesMotion {
    void onCanceled();
}
