package app;

public interface ResultCallback {
    void onError(Throwable error);

    void onDone();

    void onResult(ResultPayload payload);
}
