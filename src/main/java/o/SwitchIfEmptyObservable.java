/*
 * Waits for a Completable to finish and then streams a fallback Observable to the subscriber; an
 * error from either source is passed straight on. One SwitchIfEmptyObserver serves both phases: it
 * observes the Completable first, then resubscribes itself to the fallback, holding whichever
 * subscription is current.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObservable<R> extends Observable<R> {
   final ObservableSource<? extends R> fallback;
   final CompletableSource upstream;

   public SwitchIfEmptyObservable(CompletableSource upstream, ObservableSource<? extends R> fallback) {
      this.upstream = upstream;
      this.fallback = fallback;
   }

   @Override
   public void subscribeActual(Observer<? super R> downstream) {
      SwitchIfEmptyObservable.SwitchIfEmptyObserver<R> observer = new SwitchIfEmptyObservable.SwitchIfEmptyObserver<>(downstream, this.fallback);
      // Downstream gets the observer before upstream starts, so it can dispose even before the
      // Completable has subscribed.
      downstream.onSubscribe(observer);
      this.upstream.subscribe(observer);
   }

   static final class SwitchIfEmptyObserver<R> extends AtomicReference<Disposable> implements Observer<R>, CompletableObserver, Disposable {
      ObservableSource<? extends R> fallback;
      final Observer<? super R> downstream;

      SwitchIfEmptyObserver(Observer<? super R> downstream, ObservableSource<? extends R> fallback) {
         this.fallback = fallback;
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      @Override
      public void onComplete() {
         // The fallback field marks the phase. Non-null means the Completable just finished, so
         // the field is cleared and the fallback is subscribed. Null means the fallback itself
         // completed, so downstream completes. Without the clearing, the fallback would be
         // subscribed again on every completion.
         ObservableSource<? extends R> source = this.fallback;
         if (source == null) {
            this.downstream.onComplete();
         } else {
            this.fallback = null;
            source.subscribe(this);
         }

      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onNext(R value) {
         this.downstream.onNext(value);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // replace stores the new subscription without disposing the old, finished one, so dispose
         // reaches the active source.
         DisposableHelper.replace(this, disposable);
      }
   }
}
