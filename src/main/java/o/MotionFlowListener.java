/*
 * Adapts a GoogleMap camera-move listener to the base class's callback: each call to
 * IconCompatParcelizer runs the wrapped listener's onCameraMove.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

final class MotionFlowListener extends OnfidoFragmentPoaDocumentSubmissionBinding {
    final GoogleMap.OnCameraMoveListener listener;

    MotionFlowListener(GoogleMap motionFlow, GoogleMap.OnCameraMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void IconCompatParcelizer() {
        this.listener.onCameraMove();
    }
}
