/*
 * Adapts the platform camera service to the compat camera-manager interface, forwarding the
 * executor-based openCamera and the characteristics lookup to the cameraManager field inherited
 * from CameraManagerBaseImpl. Each CameraAccessException is converted into
 * CameraAccessExceptionCompat, so callers handle one exception type.
 */
package core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class CameraManagerExecutorImpl extends CameraManagerBaseImpl {
    CameraManagerExecutorImpl(Context context) {
        super(context);
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            // The executor overload delivers stateCallback events on the given executor rather
            // than on a Handler thread.
            this.cameraManager.openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            // The platform exception is wrapped, so its reason reaches callers through the compat
            // type.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
