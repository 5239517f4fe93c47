package app;

/** Receives the outcome of a task: its result when it succeeded, its exception when it failed. */
public interface TaskResultListener<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
