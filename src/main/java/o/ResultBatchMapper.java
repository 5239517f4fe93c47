/*
 * Future transform that ignores its input and resubmits the stored items with the stored capture
 * mode through the delegate.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Submits the stored capture requests once a capture result arrives.
 */
public final class ResultBatchMapper implements FutureTransform {
    public final CaptureFlow.Submitter delegate;
    public final List items;
    public final int captureMode;

    public ResultBatchMapper(CaptureFlow.Submitter delegate, List items, int captureMode) {
        this.delegate = delegate;
        this.items = items;
        this.captureMode = captureMode;
    }

    @Override
    public final ListenableFuture transform(Object input) throws Exception {
        // The delegate's own future is returned, so its completion or failure passes straight
        // through.
        return this.delegate.submit(this.items, this.captureMode);
    }
}
