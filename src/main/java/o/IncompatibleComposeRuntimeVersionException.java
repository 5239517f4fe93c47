/*
 * A CallbackToFutureAdapter.Resolver that holds a future, an executor, a flag and a collection.
 * When the adapter calls attachCompleter, it passes all four together with the completer to
 * BackgroundElement.access$3700. The adapter uses the returned object as the tag of the future it
 * creates.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class IncompatibleComposeRuntimeVersionException implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final Executor executor;
    public final boolean cancelled;
    public final Collection collection;

    public IncompatibleComposeRuntimeVersionException(final ListenableFuture future, final Executor executor, final boolean cancelled, final Collection collection) {
        this.future = future;
        this.executor = executor;
        this.cancelled = false;
        this.collection = collection;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) throws Exception {
        // The adapter calls this once with the completer of its new future; completing that
        // completer is what completes the adapter's future.
        return BackgroundElement.access$3700(this.future, this.executor, this.cancelled, this.collection, completer);
    }
}
