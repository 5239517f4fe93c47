package o;

/**
 * Success callback that receives the result value of the completed task.
 */
public interface EventNamesFlow<TResult> {
    void onSuccess(TResult result);
}
