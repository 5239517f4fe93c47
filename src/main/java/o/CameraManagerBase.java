/*
 * Keeps one wrapper per caller availability callback in a shared map. Registering, unregistering
 * and the system manager all find the same wrapper object through it. Opening a camera relays each
 * device state change to the caller's executor. Both openCamera and getCameraCharacteristics
 * rethrow platform CameraAccessException as CameraAccessExceptionCompat, so callers only deal with
 * the compat type.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds the system CameraManager and reaches it through handler-based calls: camera callbacks arrive on the
 * handler given (the main looper's when none is given) and are handed on to the caller's executor.
 * {@link CameraWrapper} uses the executor-based calls instead.
 */
class CameraManagerBase {
    final CameraManager cameraManager;
    private final Handler handler;
    /** The executor-bound callback registered for each caller's callback, so that it can be unregistered. */
    private final Map<CameraManager.AvailabilityCallback, ExecutorAvailabilityCallback> availabilityCallbacks = new HashMap<>();

    /**
     * The handler is typed as Object; anything that is not a Handler, null included, falls back to
     * a new Handler on the main looper.
     */
    CameraManagerBase(Context context, Object handler) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.handler = handler instanceof Handler ? (Handler) handler : new Handler(Looper.getMainLooper());
    }

    public void registerAvailability(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        ExecutorAvailabilityCallback wrapped;
        // The lookup and the insert happen under one lock, so two registrations of the same
        // callback share one wrapper. A second registration with a different executor keeps the
        // first wrapper and its first executor.
        synchronized (availabilityCallbacks) {
            wrapped = availabilityCallbacks.get(availabilityCallback);
            if (wrapped == null) {
                wrapped = new ExecutorAvailabilityCallback(executor, availabilityCallback);
                availabilityCallbacks.put(availabilityCallback, wrapped);
            }
        }
        // The system registration runs outside the map lock. Registering an already-known callback
        // passes the same wrapper object to the manager again.
        cameraManager.registerAvailabilityCallback(wrapped, handler);
    }

    public void unregisterAvailability(CameraManager.AvailabilityCallback availabilityCallback) {
        ExecutorAvailabilityCallback wrapped;
        synchronized (availabilityCallbacks) {
            // Removing under the lock means a callback that was never registered, or was already
            // removed, yields null and nothing further happens.
            wrapped = availabilityCallbacks.remove(availabilityCallback);
        }
        if (wrapped != null) {
            // The wrapper is disabled before the system unregister call. Any event the manager
            // delivers between these two steps is dropped rather than forwarded. Events already
            // handed to the executor still run.
            wrapped.disable();
            cameraManager.unregisterAvailabilityCallback(wrapped);
        }
    }

    public void openCamera(String cameraId, final Executor executor, final CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            // The manager calls this anonymous callback on the handler thread. Each method only
            // posts the matching call of the caller's callback to its executor, in the order the
            // manager delivered them.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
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
            }, handler);
        } catch (CameraAccessException e) {
            // The platform exception is converted so that callers, such as CameraBackwardCompat,
            // only need to catch the compat type.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /** Hands each availability event to the caller's callback on its executor, until disabled. */
    private static final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
        /**
         * This lock guards disabled. The flag is checked and executor.execute is called under the
         * same lock, so once disable() returns, no new event reaches the executor.
         */
        private final Object lock = new Object();
        private boolean disabled;
        private final Executor executor;
        private final CameraManager.AvailabilityCallback wrapped;

        ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
            this.executor = executor;
            this.wrapped = callback;
        }

        void disable() {
            synchronized (lock) {
                disabled = true;
            }
        }

        @Override
        public void onCameraAccessPrioritiesChanged() {
            synchronized (lock) {
                if (!disabled) {
                    // The method reference binds the wrapped callback now; the executor later runs
                    // it with no arguments.
                    executor.execute(wrapped::onCameraAccessPrioritiesChanged);
                }
            }
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            synchronized (lock) {
                if (!disabled) {
                    executor.execute(() -> wrapped.onCameraAvailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            synchronized (lock) {
                if (!disabled) {
                    executor.execute(() -> wrapped.onCameraUnavailable(cameraId));
                }
            }
        }
    }
}
