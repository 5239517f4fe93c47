package core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    public static <T> void onNext(EventObserver<? super T> downstream, T value, AtomicInteger wip, ErrorCollector errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(value);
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

    public static void onError(EventObserver<?> downstream, Throwable ex, AtomicInteger wip, ErrorCollector errors) {
        if (errors.tryAdd(ex)) {
            if (wip.getAndIncrement() == 0) {
                downstream.onError(errors.terminate());
            }
        } else {
            GlobalErrorHandler.onError(ex);
        }
    }

    public static void onComplete(EventObserver<?> downstream, AtomicInteger wip, ErrorCollector errors) {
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
