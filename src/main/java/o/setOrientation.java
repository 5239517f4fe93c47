/*
 * Adapts a stored viewModels object to getCompoundKeyHash. Its write method ignores its input and
 * returns that object's future.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class setOrientation implements getCompoundKeyHash {
    public final hasOverlappingRendering.viewModels read;

    public setOrientation(hasOverlappingRendering.viewModels viewmodels) {
        this.read = viewmodels;
    }

    @Override // o.getCompoundKeyHash
    public final ListenableFuture write(Object input) throws Exception {
        return this.read.ActivityViewModelLazyKt();
    }
}
