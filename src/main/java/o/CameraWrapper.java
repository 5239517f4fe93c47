/*
 * Adapts the platform camera manager for callers that expect compat exceptions: opening a camera
 * and reading characteristics turn platform access failures into CameraAccessExceptionCompat. On
 * Android P only, a plain RuntimeException whose top stack frame is named _enableShutterSound is
 * also treated as a camera service failure and rethrown as a compat exception with code 10001.
 * Availability registration is passed straight to the manager. All other runtime exceptions
 * propagate unchanged.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

class CameraWrapper extends CameraManagerBase {
    static CameraWrapper create(Context context) {
        return new CameraWrapper(context);
    }

    CameraWrapper(Context context) {
        super(context, null);
    }

    @Override
    public void registerAvailability(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public void unregisterAvailability(CameraManager.AvailabilityCallback availabilityCallback) {
        cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        try {
            cameraManager.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            if (isCameraServiceError(e)) {
                // throwCompatException always throws, so the rethrow below runs only for errors
                // that fail the check.
                throwCompatException(e);
            }
            throw e;
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        try {
            // Only runtime exceptions are intercepted; checked exceptions from the base call are
            // not caught and propagate as declared.
            return super.getCameraCharacteristics(str);
        } catch (RuntimeException e) {
            if (isCameraServiceError(e)) {
                throwCompatException(e);
            }
            throw e;
        }
    }

    private void throwCompatException(Throwable th) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        throw new androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat(10001, th);
    }

    private boolean isCameraServiceError(Throwable th) {
        // Both conditions must hold; on any other SDK level the same stack shape stays an ordinary
        // runtime exception.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && isEnableShutterSoundError(th);
    }

    // Matches a plain RuntimeException thrown from the "_enableShutterSound" frame.
    private static boolean isEnableShutterSoundError(Throwable th) {
        boolean result = false;
        // Comparing the exact class rejects subclasses, so an IllegalStateException thrown from
        // that same frame does not match.
        if (th.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTrace = th.getStackTrace();
            // A null or empty stack trace leaves the result false instead of indexing into an
            // empty array.
            if (stackTrace != null && stackTrace.length > 0) {
                result = "_enableShutterSound".equals(stackTrace[0].getMethodName());
            }
        }
        return result;
    }
}
