package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWithOther<T> extends UpstreamStream<T, T> {

  final CompletionSource other;

  public ObservableWithOther(StreamSource<T> source, CompletionSource other) {
    super(source);
    this.other = other;
  }

  @Override public void subscribeActual(StreamObserver<? super T> observer) {
    // The same observer subscribes first to the source and later to the other source.
    DisposingObserver<T> p = new DisposingObserver<>(observer, other);

    source.subscribe(p);
  }

  static final class DisposingObserver<T> extends AtomicReference<StreamHandle> implements StreamObserver<T>, CompletionObserver, StreamHandle {

    final StreamObserver<? super T> downstream;
    CompletionSource other;
    boolean done;

    DisposingObserver(StreamObserver<? super T> actual, CompletionSource other) {
      this.downstream = actual;
      this.other = other;
    }

    @Override public void onSubscribe(StreamHandle d) {
      // onSubscribe runs once per upstream, but downstream receives this handle only once.
      if (StreamHandles.setOnce(this, d) && !done) {
        downstream.onSubscribe(this);
      }
    }

    @Override public void onNext(T value) {
      downstream.onNext(value);
    }

    @Override public void onError(Throwable e) {
      downstream.onError(e);
    }

    // The first completion switches to the other source; the second one is passed downstream.
    @Override public void onDone() {
      if (done) {
        downstream.onDone();
      } else {
        done = true;
        // Clears the finished source's handle so the other source's handle can be set.
        StreamHandles.replace(this, null);
        CompletionSource o = other;
        // Cleared so the other source is subscribed only once and not kept afterwards.
        other = null;
        o.subscribe(this);
      }
    }

    @Override
    public void dispose() {
      // Disposes whichever upstream is current.
      StreamHandles.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return StreamHandles.isDisposed(get());
    }
  }
}
