/*
 * Relays an upstream Observable's items and errors; on completion it subscribes to a Completable
 * and completes downstream only after that one does. A single DisposingObserver observes both
 * sources and is also the downstream Disposable, holding whichever source's Disposable is current.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWithOther<T> extends UpstreamObservable<T, T> {

  final CompletableSource other;

  public ObservableWithOther(ObservableSource<T> source, CompletableSource other) {
    super(source);
    this.other = other;
  }

  @Override public void subscribeActual(Observer<? super T> observer) {
    DisposingObserver<T> p = new DisposingObserver<>(observer, other);

    source.subscribe(p);
  }

  static final class DisposingObserver<T> extends AtomicReference<Disposable> implements Observer<T>, CompletableObserver, Disposable {

    final Observer<? super T> downstream;
    CompletableSource other;
    boolean done;

    DisposingObserver(Observer<? super T> actual, CompletableSource other) {
      this.downstream = actual;
      this.other = other;
    }

    @Override public void onSubscribe(Disposable d) {
      // This runs for both sources; done is still false on the first call only, so downstream is
      // told once.
      if (DisposableHelper.setOnce(this, d) && !done) {
        downstream.onSubscribe(this);
      }
    }

    @Override public void onNext(T value) {
      downstream.onNext(value);
    }

    @Override public void onError(Throwable e) {
      // Errors from either source go straight downstream.
      downstream.onError(e);
    }

    // The first completion switches to the other source; the second one is passed downstream.
    @Override public void onComplete() {
      if (done) {
        downstream.onComplete();
      } else {
        done = true;
        // Clears the finished source's handle without disposing it, so setOnce accepts the
        // Completable's handle.
        DisposableHelper.replace(this, null);
        CompletableSource o = other;
        // The field is cleared so the Completable is subscribed once and not kept.
        other = null;
        o.subscribe(this);
      }
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }
  }
}
