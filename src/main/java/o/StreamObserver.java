package o;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the subscription, values, errors and completion of a stream.
 */
public interface StreamObserver<V> {
  /** Receives the disposable of the subscription. */
  void onSubscribe(Disposable d);

  /** Receives an error that ended the stream. */
  void onError(Throwable t);

  /** Receives a value from the stream. */
  void onNext(V value);

  void onCompleted();
}
