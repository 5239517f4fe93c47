/*
 * Operator that runs side-effect callbacks for each item, error and completion of an upstream
 * Observable before passing the signal downstream, then a final callback after either terminal
 * signal. subscribeActual wraps each downstream observer in its own DoOnEachObserver and
 * subscribes it to the shared source. That observer keeps a done flag so at most one terminal
 * signal reaches downstream. It also reroutes callback failures: a throwing item or completion
 * callback becomes an error downstream, while a throwing after-terminate callback goes to the
 * global RxJavaPlugins handler.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObservableDoOnEach<T> extends UpstreamObservable<T, T> {
   final Action onAfterTerminate;
   final Action onComplete;
   final Consumer<? super Throwable> onError;
   final Consumer<? super T> onNext;

   public ObservableDoOnEach(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
      super(source);
      this.onNext = onNext;
      this.onError = onError;
      this.onComplete = onComplete;
      this.onAfterTerminate = onAfterTerminate;
   }

   @Override
   public void subscribeActual(Observer<? super T> downstream) {
      this.source.subscribe(new ObservableDoOnEach.DoOnEachObserver<>(downstream, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
   }

   static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
      /**
       * Set once a terminal signal has been forwarded; later items are dropped and later errors go
       * to the global handler.
       */
      boolean done;
      final Observer<? super T> downstream;
      final Action onAfterTerminate;
      final Action onComplete;
      final Consumer<? super Throwable> onError;
      final Consumer<? super T> onNext;
      Disposable upstream;

      DoOnEachObserver(Observer<? super T> downstream, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
         this.downstream = downstream;
         this.onNext = onNext;
         this.onError = onError;
         this.onComplete = onComplete;
         this.onAfterTerminate = onAfterTerminate;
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
      public void onComplete() {
         // done is set only after the completion callback succeeds, so when that callback throws,
         // onError below still runs and downstream sees the error instead of completion.
         if (!this.done) {
            try {
               this.onComplete.run();
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               this.onError(error);
               return;
            }

            this.done = true;
            this.downstream.onComplete();

            // Downstream has already terminated here, so a failure cannot be delivered to it and
            // goes to the global handler instead.
            try {
               this.onAfterTerminate.run();
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               RxJavaPlugins.onError(error);
            }
         }

      }

      @Override
      public void onError(Throwable error) {
         if (this.done) {
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;

            try {
               this.onError.accept(error);
            } catch (Throwable callbackError) {
               Exceptions.throwIfFatal(callbackError);
               // Downstream receives the original error and the callback failure combined, so
               // neither is lost.
               error = new io.reactivex.exceptions.CompositeException(error, callbackError);
            }

            this.downstream.onError(error);

            try {
               this.onAfterTerminate.run();
            } catch (Throwable terminateError) {
               Exceptions.throwIfFatal(terminateError);
               RxJavaPlugins.onError(terminateError);
            }
         }

      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            try {
               this.onNext.accept(value);
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               // Upstream is cancelled first so it stops emitting; onError then sets done, which
               // drops any item already in flight.
               this.upstream.dispose();
               this.onError(error);
               return;
            }

            this.downstream.onNext(value);
         }

      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second subscription; upstream is stored before downstream sees this
         // observer, so an immediate dispose reaches it.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
