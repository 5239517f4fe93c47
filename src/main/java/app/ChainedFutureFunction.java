package app;

public final class ChainedFutureFunction implements AsyncTransform {
    public final com.google.common.util.concurrent.ListenableFuture future;

    public ChainedFutureFunction(com.google.common.util.concurrent.ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    // The input is ignored; the stored future is passed on.
    @Override // app.AsyncTransform
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) throws Exception {
        final com.google.common.util.concurrent.ListenableFuture listenableFuture = this.future;
        return FutureOperations.access$3700(listenableFuture);
    }
}
