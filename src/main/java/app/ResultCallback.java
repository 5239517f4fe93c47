package app;

/**
 * Single-method callback; onResult receives each CallbackResult passed in.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
