package o;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that can still be completed from outside: fail ends it with the given error.
 */
public interface PendingFuture<V> extends ListenableFuture<V> {
    boolean fail(Throwable error);
}
