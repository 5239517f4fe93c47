/*
 * Adapts a hasOverlappingRendering.invoke source to getCompoundKeyHash. write ignores its input
 * and returns the ListenableFuture produced by the source.
 */
package o;

public final class SourceFutureFunction implements getCompoundKeyHash {
    public final hasOverlappingRendering.invoke source;

    @Override
    public final com.google.common.util.concurrent.ListenableFuture write(final Object o) throws Exception {
        // The argument is unused, and the source is asked for a future again on each call.
        return this.source.ActivityViewModelLazyKtviewModels2();
    }

    public SourceFutureFunction(final hasOverlappingRendering.invoke source) {
        this.source = source;
    }

}
