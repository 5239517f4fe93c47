/*
 * An AsyncFunction that ignores its input and always hands back the single ListenableFuture given
 * to its constructor, so a chained step carries on with that fixed future.
 */
package app;

public final class ChainedFutureFunction implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    /**
     * Set once in the constructor without a null check, and returned unchanged by every apply
     * call.
     */
    public final com.google.common.util.concurrent.ListenableFuture future;

    public ChainedFutureFunction(com.google.common.util.concurrent.ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    // The input is ignored; the stored future is passed on.
    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) throws Exception {
        return this.future;
    }
}
