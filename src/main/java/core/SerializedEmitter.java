/*
 * Helpers that let several threads signal one RxJava Observer without overlapping calls. All three
 * methods share a wip counter and an AtomicThrowable. onNext emits only while it holds wip, and a
 * terminal signal that arrives during that time is delivered by the onNext thread when it
 * finishes.
 */
package core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    public static <T> void onNext(Observer<? super T> downstream, T value, AtomicInteger wip, AtomicThrowable errors) {
        // If another call holds wip, this value is dropped rather than queued.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(value);
            // A nonzero count means onError or onComplete ran meanwhile and left the terminal
            // event for this thread to emit.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    public static void onError(Observer<?> downstream, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
        // tryAddThrowable fails once errors has terminated, so a late error goes to the global
        // RxJavaPlugins handler instead.
        if (errors.tryAddThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                downstream.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static void onComplete(Observer<?> downstream, AtomicInteger wip, AtomicThrowable errors) {
        // Only the caller that moves wip from 0 emits; a stored error takes precedence over
        // completion.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }
}
