/*
 * Callback that delivers results through a ResultEmitter and may throw any exception.
 */
package app;

public interface DocumentFormatCallback<T> {
    void onResult(ResultEmitter<T> emitter) throws Exception;
}
