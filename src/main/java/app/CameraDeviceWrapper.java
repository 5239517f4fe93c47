package app;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import java.util.concurrent.Executor;

public final class CameraDeviceWrapper {

    private final @NonNull CameraOperation operation;

    /**
     * Creates a new instance of this class
     *
     * @param cameraDevice The camera device.
     * @param callbackHandler Callback Handler passed on below API 28, may be null for
     * API 28+.
     */
    private CameraDeviceWrapper(@NonNull CameraDevice cameraDevice,
            @Nullable Handler callbackHandler) {

        // The library's compat device picks the API 28 or the legacy path itself.
        operation = CameraDeviceCompat.toCameraDeviceCompat(cameraDevice, callbackHandler)::createCaptureSession;
    }

    /**
     * Creates a new instance of this class
     *
     * @param cameraDevice The camera device.
     * @param callbackHandler Callback Handler passed on below API 28.
     */
    public static @NonNull CameraDeviceWrapper create(@NonNull CameraDevice cameraDevice,
            @Nullable Handler callbackHandler) {
        return new CameraDeviceWrapper(cameraDevice, callbackHandler);
    }

    /**
     * Applies the given configuration through the camera operation.
     *
     * @throws CameraAccessExceptionCompat if the operation fails
     */
    public void execute(@NonNull SessionConfigurationCompat config) throws CameraAccessExceptionCompat {
        operation.apply(config);
    }

    interface CameraOperation {
        /**
         * Applies the given configuration.
         *
         * @throws CameraAccessExceptionCompat if an operation fails
         */
        void apply(SessionConfigurationCompat config) throws CameraAccessExceptionCompat;
    }

    static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        @NonNull private final Executor executor;
        @NonNull final CameraDevice.StateCallback callback;

        ExecutorStateCallback(@NonNull Executor executor, @NonNull CameraDevice.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onOpened(final @NonNull CameraDevice camera) {
            executor.execute(() -> callback.onOpened(camera));
        }

        @Override
        public void onDisconnected(final @NonNull CameraDevice camera) {
            executor.execute(() -> callback.onDisconnected(camera));
        }

        @Override
        public void onError(final @NonNull CameraDevice camera, final int error) {
            executor.execute(() -> callback.onError(camera, error));
        }

        @Override
        public void onClosed(final @NonNull CameraDevice camera) {
            executor.execute(() -> callback.onClosed(camera));
        }
    }
}
