/*
 * Returns the session's current state for each capture result, whatever that result holds.
 */
package app;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultMapper implements androidx.arch.core.util.Function<TotalCaptureResult, Object> {
    @Override
    public final Object apply(TotalCaptureResult result) {
        return CameraController.Session.currentState();
    }
}
