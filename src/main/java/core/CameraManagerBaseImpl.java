package core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

/**
 * Holds the system CameraManager. Camera callbacks arrive on the main looper and are handed on to
 * the caller's executor; CameraManagerExecutorImpl passes the executor to the system directly.
 */
class CameraManagerBaseImpl {
    final CameraManager cameraManager;
    private final Handler handler;

    CameraManagerBaseImpl(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void openCamera(String cameraId, final Executor executor, final CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            this.cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(final CameraDevice camera) {
                    executor.execute(() -> stateCallback.onOpened(camera));
                }

                @Override
                public void onDisconnected(final CameraDevice camera) {
                    executor.execute(() -> stateCallback.onDisconnected(camera));
                }

                @Override
                public void onError(final CameraDevice camera, final int error) {
                    executor.execute(() -> stateCallback.onError(camera, error));
                }

                @Override
                public void onClosed(final CameraDevice camera) {
                    executor.execute(() -> stateCallback.onClosed(camera));
                }
            }, this.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
