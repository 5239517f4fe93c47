/*
 * Adapts a hasOverlappingRendering.invoke to getCompoundKeyHash: write ignores its Void input and
 * returns the future from the wrapped object's ActivityViewModelLazyKt.
 */
package o;

public final class setDecorPadding implements getCompoundKeyHash {
    public final hasOverlappingRendering.invoke ActivityViewModelLazyKt;

    public setDecorPadding(hasOverlappingRendering.invoke delegate) {
        this.ActivityViewModelLazyKt = delegate;
    }

    @Override // o.getCompoundKeyHash
    public final com.google.common.util.concurrent.ListenableFuture write(Object input) throws Exception {
        Void ignored = (Void) input;
        return this.ActivityViewModelLazyKt.ActivityViewModelLazyKt();
    }
}
