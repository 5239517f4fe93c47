/*
 * Adapts a callback-style SubscribeAction into an Observable. Each subscription wraps the observer
 * in an Emitter and passes that emitter to the observer through onSubscribe before the action
 * runs, so the observer can dispose it before any signal. The Emitter forwards values, errors and
 * completion while its Disposable is not disposed. An error or completion disposes it, so later
 * signals are dropped and later errors go to ErrorHooks.
 */
package o;

import domain.ErrorFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class CreateObservable<T> extends Observable<T> {
    final SubscribeAction<T> source;

    public CreateObservable(SubscribeAction<T> subscribeAction) {
        this.source = subscribeAction;
    }

    @Override
    public void RemoteActionCompatParcelizer(StreamObserver<? super T> observer) {
        Emitter emitter = new Emitter(observer);
        // onSubscribe must come before source.subscribe so the observer already holds the emitter
        // when the first signal arrives.
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable error) {
            // Fatal errors are rethrown here; any other exception from the action becomes an error
            // signal, or reaches ErrorHooks if the emitter has already terminated.
            FatalErrors.throwIfFatal(error);
            emitter.read(error);
        }
    }

    /**
     * The current resource Disposable is stored in the emitter itself, and setting, disposing and
     * the disposed check all go through DisposableSupport on this reference.
     */
    static final class Emitter<T> extends AtomicReference<Disposable> implements ObservableEmitter<T>, Disposable {
        final StreamObserver<? super T> downstream;

        Emitter(StreamObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void write(T t) {
            // A null value is turned into a NullPointerException error instead of being forwarded.
            if (t == null) {
                read(ErrorFactory.createNullPointer("onNext called with a null value."));
            } else if (!IconCompatParcelizer()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void read(Throwable throwable) {
            // write(Throwable) returns false once disposed, so undeliverable errors go to the
            // global hook instead of being lost.
            if (!write(throwable)) {
                ErrorHooks.onError(throwable);
            }
        }

        @Override
        public boolean write(Throwable throwable) {
            Throwable error = throwable;
            if (error == null) {
                error = ErrorFactory.createNullPointer("onError called with a null Throwable.");
            }
            if (IconCompatParcelizer()) {
                return false;
            }
            // The finally block disposes even if downstream.onError throws, so at most one error
            // is delivered.
            try {
                this.downstream.onError(error);
                return true;
            } finally {
                write();
            }
        }

        @Override
        public void ActivityViewModelLazyKt() {
            if (!IconCompatParcelizer()) {
                // Completion also disposes in finally, so neither a later error nor a later value
                // reaches the observer.
                try {
                    this.downstream.onComplete();
                } finally {
                    write();
                }
            }
        }

        public void read(Disposable disposable) {
            DisposableSupport.set(this, disposable);
        }

        @Override
        public void ActivityViewModelLazyKt(CancelAction cancelAction) {
            read(new CancelActionDisposable(cancelAction));
        }

        @Override
        public void write() {
            DisposableSupport.dispose(this);
        }

        @Override
        public boolean IconCompatParcelizer() {
            return DisposableSupport.isDisposed((Disposable) get());
        }

        @Override
        public String toString() {
            return String.format("", new Object[]{getClass().getSimpleName(), super.toString()});
        }
    }
}
