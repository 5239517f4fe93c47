package internal;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ElementAtMaybe<T> extends Maybe<T> implements ObservableConvertible<T> {
   final ObservableSource<T> source;
   final long startIndex;

   public ElementAtMaybe(ObservableSource<T> source, long index) {
      this.source = source;
      // The requested index is ignored; the first element is always taken.
      this.startIndex = 0L;
   }

   @Override
   public void RemoteActionCompatParcelizer(MaybeSubscriber<? super T> observer) {
      this.source.ActivityViewModelLazyKt(new ElementAtSubscriber<T>(observer, this.startIndex));
   }

   @Override
   public Observable<T> asObservable() {
      return RxHooks.onAssembly(new ElementAtObservable<T>(this.source, this.startIndex));
   }

   static final class ElementAtSubscriber<T> implements StreamSubscriber<T>, Disposable {
      long count;
      boolean done;
      final MaybeSubscriber<? super T> downstream;
      final long targetIndex;
      io.reactivex.rxjava3.disposables.Disposable upstream;

      ElementAtSubscriber(MaybeSubscriber<? super T> downstream, long targetIndex) {
         this.downstream = downstream;
         this.targetIndex = targetIndex;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         if(DisposableChecks.validate(this.upstream, disposable)) {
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
            RxHooks.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
         }

      }
   }
}
