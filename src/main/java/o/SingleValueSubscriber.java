/*
 * Delivers at most one value to a Subscriber, waiting until both the value and a request have
 * arrived, by moving one atomic int through the documented states. request and onNext race with
 * compare-and-set. Whichever arrives second emits the value and completes, unless cancel set state
 * 4 meanwhile. In fused mode, onNext stores the value, moves to 16 and signals onNext, so the
 * consumer takes the value with poll.
 */
package o;

import io.reactivex.rxjava3.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;

/**
 * States: 0 no request and no value, 1 value without request, 2 request without value,
 * 3 value emitted, 4 cancelled, 8 fused and empty, 16 fused with a value, 32 fused value consumed.
 */
public class SingleValueSubscriber<T> extends BasicIntQueueSubscription<T>
{
    public T value;
    public final Subscriber<? super T> observer;
    
    public SingleValueSubscriber(final Subscriber<? super T> observer) {
        this.observer = observer;
    }
    
    @Override
    public final void request(final long n) {
        if (SubscriptionHelper.validate(n)) {
            // A failed 0-to-2 swap means onNext changed the state, so the loop reads it again.
            do {
                final int state = this.get();
                // Any state except 0 or 1 means a request already came, the value went out, or the
                // subscription is cancelled or fused, so the request is dropped.
                if ((state & 0xFFFFFFFE) != 0x0) {
                    break;
                }
                // A value is waiting. The caller that wins the swap from 1 to 3 emits it, then
                // completes unless cancel arrived during onNext.
                if (state == 1) {
                    if (this.compareAndSet(1, 3)) {
                        final T current = this.value;
                        if (current != null) {
                            this.value = null;
                            final Subscriber<? super T> observer = this.observer;
                            observer.onNext(current);
                            if (this.get() != 4) {
                                observer.onComplete();
                                break;
                            }
                            break;
                        }
                    }
                    break;
                }
            } while (!this.compareAndSet(0, 2));
        }
    }
    
    public final void onNext(final T value) {
        int state = this.get();
        while (state != 8) {
            // Returns for any state except 0 or 2, which drops the value after an emission or a
            // cancel.
            if ((state & 0xFFFFFFFD) != 0x0) {
                return;
            }
            if (state == 2) {
                this.lazySet(3);
                final Subscriber<? super T> observer = this.observer;
                observer.onNext(value);
                if (this.get() != 4) {
                    observer.onComplete();
                }
                return;
            }
            this.value = value;
            // Losing this swap means request or cancel changed the state. A cancel clears the
            // stored value; any other state loops again.
            if (this.compareAndSet(0, 1)) {
                return;
            }
            state = this.get();
            if (state != 4) {
                continue;
            }
            this.value = null;
            return;
        }
        // Fused mode: the value is stored for poll, state 16 marks it ready, and onNext signals
        // the consumer.
        this.value = value;
        this.lazySet(16);
        final Subscriber<? super T> fusedObserver = this.observer;
        fusedObserver.onNext(value);
        if (this.get() != 4) {
            fusedObserver.onComplete();
        }
    }
    
    @Override
    public final int requestFusion(final int mode) {
        // Only a mode with the ASYNC bit is accepted. It returns ASYNC and enters state 8,
        // otherwise NONE means no fusion.
        if ((mode & ASYNC) != 0x0) {
            this.lazySet(8);
            return ASYNC;
        }
        return NONE;
    }
    
    @Override
    public final T poll() {
        // Returns the value once; state 32 makes every later poll return null.
        if (this.get() == 16) {
            this.lazySet(32);
            final T current = this.value;
            this.value = null;
            return current;
        }
        return null;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.get() != 16;
    }
    
    @Override
    public final void clear() {
        this.lazySet(32);
        this.value = null;
    }
    
    @Override
    public void cancel() {
        // Uses a full set, not lazySet, so emitters that check for 4 right after onNext see the
        // cancel.
        this.set(4);
        this.value = null;
    }
}
