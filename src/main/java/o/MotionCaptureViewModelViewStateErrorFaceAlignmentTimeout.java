/*
 * Factory that builds a MotionCaptureViewModelViewStateError from the Context it fetches out of
 * the supplied ComponentLookup.
 */
package o;

import android.content.Context;

public final class MotionCaptureViewModelViewStateErrorFaceAlignmentTimeout implements JMRTDPassportNfcReaderStatefulreadNfcTag3 {
    @Override
    public final Object create(ComponentLookup container) {
        return new MotionCaptureViewModelViewStateError(container.get(Context.class));
    }
}
