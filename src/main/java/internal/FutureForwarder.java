/*
 * Implements AsyncFunction by ignoring its input and returning the future given at construction,
 * so a chained transform yields that existing future.
 */
package internal;

public final class FutureForwarder implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final com.google.common.util.concurrent.ListenableFuture future;

    public FutureForwarder(com.google.common.util.concurrent.ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(java.lang.Object input) throws Exception {
        return this.future;
    }
}
