/*
 * Long-click listener that forwards each long click to a static helper on the recording view type,
 * passing the view given at construction.
 */
package o;

import android.view.View;

public final class PostCaptureValidationBubble implements View.OnLongClickListener {
    public final setDocumentVideoRecordingViewonfido_capture_sdk_core_release recordingView;

    public PostCaptureValidationBubble(setDocumentVideoRecordingViewonfido_capture_sdk_core_release recordingView) {
        this.recordingView = recordingView;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The helper's result is returned as is; under the Android contract, true marks the long
        // click as consumed.
        return setDocumentVideoRecordingViewonfido_capture_sdk_core_release.IconCompatParcelizer(this.recordingView);
    }
}
