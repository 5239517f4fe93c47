/*
 * An RxJava Observer that passes an inner source's signals to an InnerObserverParent, holding
 * either a fused upstream queue or a queue of its own that the parent reads through getQueue. On
 * subscription it asks for queue fusion. In SYNC mode every item is already queued, so it marks
 * itself done and reports completion at once; in ASYNC mode onNext only prompts the parent to
 * drain. The parent checks isDone and can call setDone. The AtomicReference it extends holds the
 * upstream Disposable that dispose and isDisposed act on.
 */
package app;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.QueueDrainHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.SimpleQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class QueuedInnerObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
    final InnerObserverParent<T> downstream;
    volatile boolean done;
    final int prefetch;
    int sourceMode;
    SimpleQueue<T> upstream;

    public QueuedInnerObserver(InnerObserverParent<T> downstream, int i) {
        this.downstream = downstream;
        this.prefetch = i;
    }

    @Override // app.StreamObserver
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // setOnce stores the disposable only when none is set yet; on a second call it disposes
        // the new one, and nothing below runs.
        if (DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof QueueDisposable) {
                QueueDisposable<T> fusedDisposable = (QueueDisposable<T>) disposable;
                int mode = fusedDisposable.requestFusion(QueueFuseable.ANY);
                // SYNC fusion means the fused source already holds every item, so done is set and
                // the parent is told of completion at once without waiting for onComplete.
                if (mode == QueueFuseable.SYNC) {
                    this.sourceMode = mode;
                    this.upstream = fusedDisposable;
                    this.done = true;
                    this.downstream.onInnerComplete(this);
                    return;
                } else if (mode == QueueFuseable.ASYNC) {
                    this.sourceMode = mode;
                    this.upstream = fusedDisposable;
                    return;
                }
            }
            // With no fusion, a queue is made here. QueueDrainHelper.createQueue treats a negative
            // hint as a chunk size for an unbounded linked queue, so prefetch 16 gives -16 and an
            // unbounded queue grown in chunks of 16.
            this.upstream = QueueDrainHelper.createQueue(-this.prefetch);
        }
    }

    @Override // app.StreamObserver
    public void onNext(T t) {
        // In NONE mode the item travels in t straight to the parent. In ASYNC mode t is not used:
        // the item already sits in the fused queue, so the parent is only asked to drain.
        if (this.sourceMode == QueueFuseable.NONE) {
            this.downstream.onInnerNext(this, t);
        } else {
            this.downstream.drain();
        }
    }

    @Override // app.StreamObserver
    public void onError(Throwable th) {
        this.downstream.onInnerError(this, th);
    }

    @Override // app.StreamObserver
    public void onComplete() {
        this.downstream.onInnerComplete(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.rxjava3.disposables.Disposable) get());
    }

    public void setDone() {
        this.done = true;
    }

    public SimpleQueue<T> getQueue() {
        return this.upstream;
    }

    public boolean isDone() {
        return this.done;
    }
}
