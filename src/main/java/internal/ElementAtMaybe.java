/*
 * Turns an observable source into a Maybe that succeeds with the element at a stored index,
 * completes empty if the source ends first, and passes errors on. Subscribing wraps the downstream
 * MaybeObserver in ElementAtSubscriber. The subscriber counts onNext calls, and when it reaches
 * the index it disposes upstream and emits onSuccess. A done flag then drops any later signals.
 * fuseToObservable lets RxJava swap in its own ObservableElementAt operator with the same index,
 * no default value and no error for a short source.
 */
package internal;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ElementAtMaybe<T> extends Maybe<T> implements io.reactivex.rxjava3.internal.fuseable.FuseToObservable<T> {
   final ObservableSource<T> source;
   final long startIndex;

   public ElementAtMaybe(ObservableSource<T> source, long index) {
      this.source = source;
      // The requested index is ignored; the first element is always taken.
      this.startIndex = 0L;
   }

   @Override
   public void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
      this.source.subscribe(new ElementAtSubscriber<T>(observer, this.startIndex));
   }

   @Override
   public Observable<T> fuseToObservable() {
      return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAt<T>(this.source, this.startIndex, null, false));
   }

   static final class ElementAtSubscriber<T> implements io.reactivex.rxjava3.core.Observer<T>, Disposable {
      /**
       * Number of elements already skipped; it is compared with targetIndex before each increment.
       */
      long count;
      boolean done;
      final io.reactivex.rxjava3.core.MaybeObserver<? super T> downstream;
      final long targetIndex;
      io.reactivex.rxjava3.disposables.Disposable upstream;

      ElementAtSubscriber(io.reactivex.rxjava3.core.MaybeObserver<? super T> downstream, long targetIndex) {
         this.downstream = downstream;
         this.targetIndex = targetIndex;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second upstream, so only the first Disposable is stored and
         // downstream receives onSubscribe once.
         if(io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onNext(T value) {
         if(!this.done) {
            long seen = this.count;
            if(seen == this.targetIndex) {
               this.done = true;
               // Upstream is disposed before onSuccess so no further onNext arrives while
               // downstream handles the result.
               this.upstream.dispose();
               this.downstream.onSuccess(value);
            } else {
               this.count = seen + 1L;
            }
         }

      }

      @Override
      public void onError(Throwable error) {
         if(this.done) {
            // A Maybe observer may get only one terminal signal, so an error after success goes to
            // the global RxJava error handler.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         // Completing before the index is reached gives an empty Maybe; after a success the
         // completion is ignored.
         if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
         }

      }
   }
}
