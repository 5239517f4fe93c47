/*
 * Opens a camera capture session on the device from a CaptureSessionSetup, using output
 * configurations rather than bare surfaces. read checks preconditions, wraps the setup's state
 * callback so it runs on the setup's executor, and picks one of three session kinds. The camera
 * calls deliver on the handler stored in HandlerParams, and platform access failures come back as
 * CameraAccessExceptionCompat.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

class OutputConfigSessionDeviceAccess extends SurfaceSessionDeviceAccess {
    OutputConfigSessionDeviceAccess(CameraDevice cameraDevice, Object obj) {
        super(cameraDevice, obj);
    }

    /**
     * The handler is wrapped in HandlerParams, the shape that read expects to find in implParams.
     */
    static OutputConfigSessionDeviceAccess create(CameraDevice cameraDevice, Handler handler) {
        return new OutputConfigSessionDeviceAccess(cameraDevice, new CameraDeviceAccess.HandlerParams(handler));
    }

    @Override
    public void read(final CaptureSessionSetup setup) throws CameraAccessExceptionCompat {
        checkPreconditions(cameraDevice, setup);
        CaptureSessionCallbacks.ExecutorStateCallback stateCallback = new CaptureSessionCallbacks.ExecutorStateCallback(setup.getExecutor(), setup.getStateCallback());
        List<OutputConfigurationWrapper> outputs = setup.getOutputs();
        Handler handler = NullChecks.requireNonNull((CameraDeviceAccess.HandlerParams) this.implParams).handler;
        InputConfigurationWrapper inputConfig = setup.getInputConfiguration();
        try {
            // The order of checks decides the session kind. An input configuration wins over
            // session type, so a setup with both gets a reprocessable session. Type 1 without
            // input gives a constrained high-speed session, and anything else gives a regular
            // session.
            if (inputConfig != null) {
                cameraDevice.createReprocessableCaptureSessionByConfigurations((InputConfiguration) inputConfig.unwrap(), CaptureSessionSetup.toOutputConfigurations(outputs), stateCallback, handler);
            } else if (setup.getSessionType() == 1) {
                // The high-speed call takes plain surfaces, so only this branch converts the
                // outputs with toSurfaces.
                cameraDevice.createConstrainedHighSpeedCaptureSession(toSurfaces(outputs), stateCallback, handler);
            } else {
                cameraDevice.createCaptureSessionByOutputConfigurations(CaptureSessionSetup.toOutputConfigurations(outputs), stateCallback, handler);
            }
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
