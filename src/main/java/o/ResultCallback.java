package o;

/**
 * Receives the typed result once it is available.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
