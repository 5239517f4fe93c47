package o;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Converts a Maybe into a Completable; a success value or an empty completion both reach
 * downstream as onComplete.
 */
public final class MaybeToCompletable<T> extends Completable {
   final MaybeSource<T> source;

   public MaybeToCompletable(MaybeSource<T> maybeSource) {
      this.source = maybeSource;
   }

   @Override
   public void subscribeActual(CompletionObserver observer) {
      this.source.subscribe(new MaybeToCompletable.MaybeToCompletableObserver<>(observer));
   }

   static final class MaybeToCompletableObserver<T> implements MaybeResultObserver<T>, Disposable {
      final CompletionObserver downstream;
      Disposable upstream;

      MaybeToCompletableObserver(CompletionObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         // Only valid after onSubscribe, because upstream is null until then.
         this.upstream.dispose();
         this.upstream = DisposableSlot.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onComplete() {
         // The slot is set to DISPOSED before signalling, so a later dispose call reaches the
         // marker, not the finished source.
         this.upstream = DisposableSlot.DISPOSED;
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable error) {
         this.upstream = DisposableSlot.DISPOSED;
         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // Only a disposable accepted by setOnce is stored and the downstream handed this wrapper.
         if(DisposableSlot.setOnce(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      // the value itself is dropped; only completion is passed on
      @Override
      public void onSuccess(T value) {
         this.upstream = DisposableSlot.DISPOSED;
         this.downstream.onComplete();
      }
   }
}
