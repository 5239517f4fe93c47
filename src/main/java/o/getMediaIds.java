/*
 * Receives a Status and a getRightEdgeDetected result, wraps both in an injectViewModel, and hands
 * it to the FlowFragmentCompanion given at construction.
 */
package o;

import com.google.android.gms.common.api.Status;

final class getMediaIds extends onClearonfido_capture_sdk_core_release {
    final FlowFragmentCompanion write;
    getMediaIds(FlowFragmentCompanion flowFragmentCompanion) {
        this.write = flowFragmentCompanion;
    }

    @Override
    public final void ActivityViewModelLazyKt(Status status, getRightEdgeDetected getrightedgedetected) {
        this.write.ActivityViewModelLazyKt(new injectViewModel(status, getrightedgedetected));
    }
}
