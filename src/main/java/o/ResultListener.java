package o;

public interface ResultListener {
    void onError(Throwable th);

    void onResult(TaskResult<?> result);
}
