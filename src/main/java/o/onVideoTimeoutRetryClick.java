package o;

/**
 * The observer of a single-value source: the subscription handle, then one value or one error. The stream classes
 * call and override these under two names each (read/onSubscribe, read/onSuccess, RemoteActionCompatParcelizer/onError);
 * each name calls the other, so an implementer overrides one name of each pair.
 */
public interface onVideoTimeoutRetryClick<T> {
    default void read(setCaptureFrameContentDescriptionAndTitle handle) {
        onSubscribe(handle);
    }

    default void onSubscribe(setCaptureFrameContentDescriptionAndTitle handle) {
        read(handle);
    }

    default void read(T value) {
        onSuccess(value);
    }

    default void onSuccess(T value) {
        read(value);
    }

    default void RemoteActionCompatParcelizer(Throwable error) {
        onError(error);
    }

    default void onError(Throwable error) {
        RemoteActionCompatParcelizer(error);
    }
}
