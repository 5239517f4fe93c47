package o;

import app.ThrowingConsumer;

/**
 * Runs the given callbacks around the lifecycle of source and passes each event on to the
 * downstream observer.
 */
public final class CompletionCallbackObserver extends CompletableOperation {

    final CompletionSource           source;
    final ThrowingConsumer<? super DisposableHandle>   onSubscribe;
    final ThrowingConsumer<? super Throwable>                  onError;
    final ThrowingAction      onComplete;
    final ThrowingAction      onAfterTerminate;
    final ThrowingAction onDisposed;
    final ThrowingAction      onCancel;

    public CompletionCallbackObserver(CompletionSource source,
                            ThrowingConsumer<? super DisposableHandle> onSubscribe,
                                       ThrowingConsumer<? super Throwable> onError,
                            ThrowingAction onComplete,
                            ThrowingAction onAfterTerminate,
                            ThrowingAction onDisposed,
                            ThrowingAction onCancel) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDisposed = onDisposed;
        this.onCancel = onCancel;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        source.subscribe(new CallbackObserverImpl(observer));
    }

    final class CallbackObserverImpl implements CompletionObserver, DisposableHandle {
        final CompletionObserver downstream;

        DisposableHandle upstream;

        CallbackObserverImpl(CompletionObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            try {
                // If the subscribe callback throws, the handle is disposed and marked DISPOSED,
                // and downstream gets the error instead of a subscription. Later terminal events
                // are then dropped or sent to ErrorHooks.
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                d.dispose();
                upstream = DisposableStates.DISPOSED;
                EmptyDisposables.error(ex, downstream);
                return;
            }

            // The handle is stored and passed downstream only when validate accepts it.
            if (DisposableStates.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // After a failed subscribe, downstream has already had an error, so this one goes to
            // the global hook.
            if (upstream == DisposableStates.DISPOSED) {
                ErrorHooks.onError(t);
                return;
            }
            try {
                onError.accept(t);
                onAfterTerminate.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // A callback failure is combined with the original error so that neither is lost.
                Throwable[] errors = {t, e};
                t = new io.reactivex.exceptions.CompositeException(errors);
            }

            downstream.onError(t);

            // onDisposed runs only after downstream has been told, both on error and on
            // completion.
            callOnDisposed();
        }

        @Override
        public void onDone() {
            if (upstream == DisposableStates.DISPOSED) {
                return;
            }
            try {
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable t) {
                // A failing onComplete or onAfterTerminate turns completion into an error.
                // onDisposed is then not run.
                FatalErrors.throwIfFatal(t);
                downstream.onError(t);
                return;
            }

            downstream.onDone();

            callOnDisposed();
        }

        void callOnDisposed(){
            try {
                onDisposed.run();
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                ErrorHooks.onError(t);
            }
        }

        @Override
        public void dispose() {
            try {
                onCancel.run();
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                ErrorHooks.onError(t);
            }
            // onCancel runs first and its failure goes to ErrorHooks, so upstream is still
            // disposed.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
