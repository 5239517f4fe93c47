/*
 * Opens a capture session on the device from a CaptureSessionSetup, using plain surface lists.
 * read checks preconditions, wraps the state callback for the setup's executor, and takes the
 * handler from HandlerParams. It then chooses a reprocessable, constrained high-speed or base
 * session, and turns CameraAccessException into CameraAccessExceptionCompat.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

class SurfaceSessionDeviceAccess extends CameraDeviceAccess {
    SurfaceSessionDeviceAccess(CameraDevice cameraDevice, Object obj) {
        super(cameraDevice, obj);
    }

    @Override
    public void read(final CaptureSessionSetup setup) throws CameraAccessExceptionCompat {
        checkPreconditions(cameraDevice, setup);
        CaptureSessionCallbacks.ExecutorStateCallback stateCallback = new CaptureSessionCallbacks.ExecutorStateCallback(setup.getExecutor(), setup.getStateCallback());
        // Outputs are converted once up front, because all three session kinds here take the same
        // surface list.
        List<Surface> surfaces = toSurfaces(setup.getOutputs());
        Handler handler = NullChecks.requireNonNull((CameraDeviceAccess.HandlerParams) this.implParams).handler;
        InputConfigurationWrapper inputConfig = setup.getInputConfiguration();
        try {
            if (inputConfig != null) {
                cameraDevice.createReprocessableCaptureSession((InputConfiguration) inputConfig.unwrap(), surfaces, stateCallback, handler);
            } else if (setup.getSessionType() == 1) {
                cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
            } else {
                // This branch has no input configuration and a session type other than 1, so the
                // inherited base-session helper is used.
                createBaseCaptureSession(cameraDevice, surfaces, stateCallback, handler);
            }
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
