/*
 * Reports which sets of camera IDs the device can open at the same time, using the camera manager
 * held by the wrapper superclass and turning the platform's access exception into the compat type.
 */
package o;

import app.CameraManagerWrapper;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;

class ConcurrentCameraIdsProvider extends CameraManagerWrapper
{
    ConcurrentCameraIdsProvider(final Context context) {
        super(context);
    }
    
    @Override
    public Set<Set<String>> write() throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getConcurrentCameraIds();
        }
        catch (CameraAccessException ex) {
            // Converting here means callers only need to handle the compat exception that write
            // declares.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }
}
