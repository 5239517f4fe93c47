/*
 * Callback that takes an error, or a result through one onResult overload for each result type.
 */
package o;

public interface ResultListener {
    void onError(Throwable th);

    void onResult(TaskResult<?> result);

    void onResult(ResultData result);

    void onResult(ResultEvent event);

    void onResult(final notifyExchangedAPDU apdu);
}
