/*
 * Turns a maybe source into a completable: a success value and a plain completion both reach
 * downstream as onComplete, and errors pass through. The inner observer holds the upstream
 * disposable and is itself the Disposable handed downstream.
 */
package o;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MaybeToCompletable<T> extends Completable {
   final MaybeSource<T> source;

   public MaybeToCompletable(MaybeSource<T> maybeSource) {
      this.source = maybeSource;
   }

   @Override
   public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
      this.source.subscribe(new MaybeToCompletable.MaybeToCompletableObserver<>(observer));
   }

   static final class MaybeToCompletableObserver<T> implements io.reactivex.rxjava3.core.MaybeObserver<T>, Disposable {
      final io.reactivex.rxjava3.core.CompletableObserver downstream;
      /**
       * Set in onSubscribe, then replaced with the DISPOSED marker on any terminal event or on
       * dispose, so isDisposed reports true afterwards.
       */
      Disposable upstream;

      MaybeToCompletableObserver(io.reactivex.rxjava3.core.CompletableObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
         this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         // After a terminal event or dispose, this checks the marker, which reports disposed.
         return this.upstream.isDisposed();
      }

      @Override
      public void onComplete() {
         // Marks upstream as finished before signalling downstream.
         this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable error) {
         this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second subscription when upstream is already set.
         if(io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      // the value itself is dropped; only completion is passed on
      @Override
      public void onSuccess(T value) {
         this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
         this.downstream.onComplete();
      }
   }
}
