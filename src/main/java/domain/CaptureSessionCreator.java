/*
 * Creates camera capture sessions on a camera device from a wrapped session configuration, and
 * turns platform camera access errors into the compat exception type.
 */
package domain;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

class CaptureSessionCreator extends CameraDeviceSessionCreator
{
    CaptureSessionCreator(final CameraDevice cameraDevice) {
        super(DelegatingWorkerFactoryKt.checkNotNull(cameraDevice), null);
    }
    
    @Override
    public void createCaptureSession(final CaptureSessionConfig config) throws CameraAccessExceptionCompat {
        // The config must unwrap to a platform SessionConfiguration, or the cast throws
        // ClassCastException before any session is requested.
        final SessionConfiguration sessionConfiguration = (SessionConfiguration)config.unwrap();
        try {
            this.cameraDevice.createCaptureSession(sessionConfiguration);
        }
        catch (CameraAccessException ex) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }
}
