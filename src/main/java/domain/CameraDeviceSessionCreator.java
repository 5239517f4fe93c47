package domain;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

/**
 * Creates capture sessions on one camera device; each subclass does it the way its API level
 * allows. {@code implParams} holds what a subclass needs besides the device (null when nothing).
 */
abstract class CameraDeviceSessionCreator {
    final CameraDevice cameraDevice;
    final Object implParams;

    CameraDeviceSessionCreator(CameraDevice cameraDevice, Object implParams) {
        this.cameraDevice = cameraDevice;
        this.implParams = implParams;
    }

    public abstract void createCaptureSession(CaptureSessionConfig config) throws CameraAccessExceptionCompat;
}
