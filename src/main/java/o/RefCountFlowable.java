/*
 * Shares one connection of a ConnectableFlowable among subscribers, connecting when their count
 * reaches subscriptionCount and tearing it down when the count returns to zero. subscribeActual
 * counts each subscriber on the shared RefConnection and wraps it in a RefCountSubscriber, which
 * reports cancel to scheduleTimeout and completion or error to cancel(RefConnection). The
 * connection field and each RefConnection's counters and flags are guarded by this instance's
 * lock, while subscribe and connect on the source run outside it.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    RefConnection connection;
    final io.reactivex.rxjava3.flowables.ConnectableFlowable<T> source;
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final int subscriptionCount;
    final long timeout;
    final TimeUnit unit;

    /**
     * The AtomicBoolean acts as a one-shot flag: whichever of onError, onComplete or cancel flips
     * it first does the bookkeeping, so each subscriber lowers the shared count once.
     */
    static final class RefCountSubscriber<T> extends AtomicBoolean implements io.reactivex.rxjava3.core.FlowableSubscriber<T>, org.reactivestreams.Subscription {
        org.reactivestreams.Subscription upstream;
        final RefConnection connection;
        final org.reactivestreams.Subscriber<? super T> downstream;
        final RefCountFlowable<T> parent;

        RefCountSubscriber(org.reactivestreams.Subscriber<? super T> view, RefCountFlowable<T> refCountFlowable, RefConnection refConnection) {
            this.downstream = view;
            this.parent = refCountFlowable;
            this.connection = refConnection;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            if (compareAndSet(false, true)) {
                this.parent.cancel(this.connection);
                this.downstream.onError(th);
                return;
            }
            // The flag was already set, so this late error goes to the global handler instead of
            // downstream.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.cancel(this.connection);
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            // Upstream is cancelled on every call, but only the first call lowers the count.
            this.upstream.cancel();
            if (compareAndSet(false, true)) {
                this.parent.scheduleTimeout(this.connection);
            }
        }
    }

    /**
     * Per-connection counters and flags are guarded by the parent's lock, and the AtomicReference
     * holds the Disposable that source.connect hands to accept; run calls terminate.
     */
    static final class RefConnection extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements Runnable, io.reactivex.rxjava3.functions.Consumer {
        /**
         * Set when terminate ran before the connect Disposable arrived, telling setTimer to reset
         * the source at that point.
         */
        boolean completed;
        io.reactivex.rxjava3.disposables.Disposable timer;
        boolean connected;
        final RefCountFlowable<?> parent;
        long subscriberCount;

        RefConnection(RefCountFlowable<?> refCountFlowable) {
            this.parent = refCountFlowable;
        }

        @Override
        public void run() {
            this.parent.terminate(this);
        }

        /**
         * If terminate already disposed this reference, replace disposes the incoming Disposable
         * at once, and completed makes this call do the source reset that terminate had to skip.
         */
        public void setTimer(io.reactivex.rxjava3.disposables.Disposable d) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace(this, d);
            synchronized (this.parent) {
                if (this.completed) {
                    this.parent.source.reset();
                }
            }
        }

        @Override
        public void accept(Object obj) throws Throwable {
            setTimer((io.reactivex.rxjava3.disposables.Disposable) obj);
        }
    }

    public RefCountFlowable(io.reactivex.rxjava3.flowables.ConnectableFlowable<T> source2) {
        this(source2, TimeUnit.NANOSECONDS);
    }

    public RefCountFlowable(io.reactivex.rxjava3.flowables.ConnectableFlowable<T> source2, TimeUnit unit2) {
        this.source = source2;
        // With subscriptionCount 1 the first subscriber connects, and timeout 0 makes
        // scheduleTimeout terminate as soon as the last subscriber cancels.
        this.subscriptionCount = 1;
        this.timeout = 0;
        this.unit = unit2;
        this.scheduler = null;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> view) {
        RefConnection conn;
        boolean connect = false;
        synchronized (this) {
            conn = this.connection;
            if (conn == null) {
                conn = new RefConnection(this);
                this.connection = conn;
            }
            long j = conn.subscriberCount;
            // A subscriber is joining a connection whose count had dropped to zero, so any timer
            // left on it is disposed first.
            if (j == 0 && conn.timer != null) {
                conn.timer.dispose();
            }
            long j2 = j + 1;
            conn.subscriberCount = j2;
            // Example: the first subscriber raises the count from 0 to 1, equal to
            // subscriptionCount, and connects; a second raises it to 2 and does not, and connected
            // blocks a repeat connect.
            if (!conn.connected && j2 == ((long) this.subscriptionCount)) {
                conn.connected = true;
                connect = true;
            }
        }
        // Subscribing before connecting lets the subscriber that triggers connect receive the
        // first items.
        this.source.subscribe(new RefCountSubscriber(view, this, conn));
        if (connect) {
            this.source.connect(conn);
        }
    }

    /**
     * Ignores a RefConnection that is no longer current; otherwise it lowers the count and, when
     * the count hits zero on a connected connection with timeout 0, terminates at once.
     */
    void scheduleTimeout(RefConnection refConnection) {
        synchronized (this) {
            if (this.connection != null && this.connection == refConnection) {
                long j = refConnection.subscriberCount - 1;
                refConnection.subscriberCount = j;
                if (j == 0 && refConnection.connected) {
                    if (this.timeout == 0) {
                        terminate(refConnection);
                        return;
                    }
                    CaptureConfirmationScreen sequentialDisposable = new CaptureConfirmationScreen();
                    refConnection.timer = sequentialDisposable;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // no scheduler is ever set, so a non-zero timeout cannot be scheduled
        throw new NullPointerException();
    }

    /**
     * Runs on a subscriber's completion or error: it clears any pending timer, lowers the count
     * and, at zero, drops the connection and resets the source so the next subscriber starts anew.
     * Example: with two subscribers, 2 to 1 keeps the connection and 1 to 0 clears it.
     */
    void cancel(RefConnection refConnection) {
        synchronized (this) {
            if (this.connection == refConnection) {
                if (refConnection.timer != null) {
                    refConnection.timer.dispose();
                    refConnection.timer = null;
                }
                long j = refConnection.subscriberCount - 1;
                refConnection.subscriberCount = j;
                if (j == 0) {
                    this.connection = null;
                    this.source.reset();
                }
            }
        }
    }

    /**
     * Acts only if nobody rejoined and the connection is still current; disposing the stored
     * Disposable disconnects the source, and if none has arrived yet, completed defers the reset
     * to setTimer.
     */
    void terminate(RefConnection refConnection) {
        synchronized (this) {
            if (refConnection.subscriberCount == 0 && refConnection == this.connection) {
                this.connection = null;
                io.reactivex.rxjava3.disposables.Disposable disposable = refConnection.get();
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(refConnection);
                if (disposable == null) {
                    refConnection.completed = true;
                } else {
                    this.source.reset();
                }
            }
        }
    }
}
