/*
 * Declares callbacks for results, payloads, errors, success values and completion.
 */
package app;

public interface ResultCallback<T> {
    void onResult(CallbackResult result);

    void onError(Throwable error);

    void onDone();

    void onResult(ResultPayload payload);

    void onSuccess(T value);

    void onComplete();
}
