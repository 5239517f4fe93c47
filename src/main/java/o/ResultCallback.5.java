package o;

public interface ResultCallback<V> {
    void onFailure(Throwable throwable);

    void onSuccess(V value);
}
