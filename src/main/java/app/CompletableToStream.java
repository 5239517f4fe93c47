/*
 * Turns a CompletableSource into an Observable of T that never emits items. Subscribing subscribes
 * the source with a fresh ConfigSubscriber. That subscriber forwards completion and errors to the
 * downstream observer and presents itself as the downstream's disposable. Because it is also a
 * queue disposable, a downstream that tries operator fusion sees an always-empty queue and is
 * granted only the asynchronous mode.
 */
package app;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CompletableToStream<T> extends io.reactivex.rxjava3.core.Observable<T> {
  final CompletableSource config;

  public CompletableToStream(CompletableSource paramCompletableSource) {
    this.config = paramCompletableSource;
  }

  @Override
  public void subscribeActual(Observer<? super T> paramStreamObserver) {
    // Each subscription gets its own ConfigSubscriber, so subscribers share no state.
    this.config.subscribe(new ConfigSubscriber(paramStreamObserver));
  }

  // Passes on only completion and errors; no values are ever emitted.
  static final class ConfigSubscriber extends io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable implements CompletableObserver {
    final Observer<?> downstream;

    /**
     * Set once in onSubscribe; dispose and isDisposed read it, so they rely on the source having
     * called onSubscribe first.
     */
    Disposable subscription;

    ConfigSubscriber(Observer<?> param1StreamObserver) {
      this.downstream = param1StreamObserver;
    }

    @Override
    public void dispose() {
      this.subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
      return this.subscription.isDisposed();
    }

    @Override
    public int requestFusion(int param1Int) {
      // Keeps only the ASYNC bit of the request: asking for ANY (SYNC|ASYNC) yields ASYNC, while
      // asking for SYNC alone yields 0, meaning no fusion.
      return param1Int & ASYNC;
    }

    @Override
    public void onComplete() {
      this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable param1Throwable) {
      this.downstream.onError(param1Throwable);
    }

    @Override
    public void onSubscribe(Disposable param1Disposable) {
      // If a subscription is already held, validate rejects the new disposable, so the first
      // upstream stays in place.
      if (DisposableHelper.validate(this.subscription, param1Disposable)) {
        this.subscription = param1Disposable;
        // Passes itself rather than the upstream disposable, so the downstream can both fuse and
        // dispose through this object.
        this.downstream.onSubscribe(this);
      } 
    }

    @Override
    public void clear() {}

    @Override
    public Object poll() throws Exception {
      // Always null: with nothing ever queued, a fused consumer only ever observes the terminal
      // event.
      return pollEmpty();
    }

    public Void pollEmpty() throws Exception {
      return null;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }
  }
}
