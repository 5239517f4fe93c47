package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import app.CameraManagerWrapper.CameraManagerCompatImpl;
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.InitializationException;

public final class CameraBackwardCompat {
    /**
     * Reports whether camera str advertises the backward-compatible capability.
     */
    public static boolean isBackwardCompatible(CameraManagerCompatImpl cameraManagerCompat, String str) throws InitializationException {
        // Under Robolectric every camera counts as backward compatible.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] iArr = cameraManagerCompat.getCameraCharacteristics(str).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A null capability array, or one lacking the value, yields false.
            if (iArr != null) {
                for (int i : iArr) {
                    if (i == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (CameraAccessExceptionCompat e) {
            // Access failures surface as InitializationException instead of being reported as
            // incompatible.
            throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(e));
        }
    }
}
