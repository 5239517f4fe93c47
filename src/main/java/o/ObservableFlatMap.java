package o;

import java.util.Iterator;

public final class ObservableFlatMap<T, R> extends SourcedObservable<T, R> {
   final ItemFunction<? super T, ? extends Iterable<? extends R>> mapper;

   public ObservableFlatMap(StreamSource<T> source, ItemFunction<? super T, ? extends Iterable<? extends R>> mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public void subscribeActual(StreamObserver<? super R> observer) {
      this.source.subscribe(new ObservableFlatMap.FlatMapObserver<>(observer, this.mapper));
   }

   static final class FlatMapObserver<T, R> implements StreamObserver<T>, StreamDisposable {
      final StreamObserver<? super R> downstream;
      final ItemFunction<? super T, ? extends Iterable<? extends R>> mapper;
      StreamDisposable upstream;

      FlatMapObserver(StreamObserver<? super R> downstream, ItemFunction<? super T, ? extends Iterable<? extends R>> mapper) {
         this.downstream = downstream;
         this.mapper = mapper;
      }

      @Override
      public void onSubscribe(StreamDisposable disposable) {
         if (DisposableState.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T value) {
         if (this.upstream != DisposableState.DISPOSED) {
            Iterator iterator;
            try {
               iterator = this.mapper.apply(value).iterator();
            } catch (Throwable e) {
               FatalErrors.throwIfFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            StreamObserver<? super R> observer = this.downstream;

            while(true) {
               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               } catch (Throwable e) {
                  FatalErrors.throwIfFatal(e);
                  this.upstream.dispose();
                  this.onError(e);
                  break;
               }

               if (!hasNext) {
                  break;
               }

               Object item;
               try {
                  item = NullChecks.requireNonNull(iterator.next(), "The iterator returned a null value");
               } catch (Throwable e) {
                  FatalErrors.throwIfFatal(e);
                  this.upstream.dispose();
                  this.onError(e);
                  break;
               }

               observer.onNext((R) item);
            }
         }

      }

      @Override
      public void onError(Throwable error) {
         if (this.upstream == DisposableState.DISPOSED) {
            UndeliverableErrors.report(error);
         } else {
            this.upstream = DisposableState.DISPOSED;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if (this.upstream != DisposableState.DISPOSED) {
            this.upstream = DisposableState.DISPOSED;
            this.downstream.onComplete();
         }

      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
         this.upstream = DisposableState.DISPOSED;
      }
   }
}
