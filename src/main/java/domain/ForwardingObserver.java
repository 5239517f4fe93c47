package domain;

import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;
import io.reactivex.rxjava3.operators.QueueDisposable;

/** An observer that forwards to {@link #downstream} and can fuse with its upstream's {@link #queue}. */
public abstract class ForwardingObserver<T, R> extends BasicFuseableObserver<T, R> {
    /** The upstream's queue when it is fuseable, set on subscription. */
    protected QueueDisposable<T> queue;

    protected ForwardingObserver(ValueObserver<? super R> downstream) {
        super(downstream);
    }

    @Override
    protected boolean beforeDownstream() {
        this.queue = this.qd;
        return true;
    }
}
