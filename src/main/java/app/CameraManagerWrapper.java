/*
 * Thin front over the camera2 camera manager. Every call except getCharacteristics passes straight
 * through a CameraManagerCompatImpl, which create builds on the camera library's
 * CameraManagerCompat. getCharacteristics keeps a per-camera-id cache guarded by its own monitor,
 * so while fetches succeed each id is fetched from the system at most once per wrapper. The nested
 * ExecutorAvailabilityCallback wraps an availability callback so that its events are posted to an
 * executor and can be switched off with disable.
 */
package app;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraManagerWrapper {
    private final CameraManagerCompatImpl compatImpl;
    /**
     * Maps camera id to wrapped characteristics. It is an ArrayMap with initial room for 4 ids,
     * and the code here reads and writes it only inside synchronized (cache).
     */
    private final Map<String, CameraCharacteristicsCompat> cache = new ArrayMap<>(4);

    private CameraManagerWrapper(CameraManagerCompatImpl cameraManagerCompatImpl) {
        this.compatImpl = cameraManagerCompatImpl;
    }

    /**
     * Passes the camera library's main-thread async handler to createWithHandler.
     */
    public static CameraManagerWrapper from(Context context) {
        return createWithHandler(context, MainThreadAsyncHandler.getInstance());
    }

    public static CameraManagerWrapper createWithHandler(Context context, Handler handler) {
        return new CameraManagerWrapper(CameraManagerCompatImpl.create(context, handler));
    }

    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        return this.compatImpl.getCameraIdList();
    }

    public Set<Set<String>> getConcurrentStreamingCameraIds() throws CameraAccessExceptionCompat {
        return this.compatImpl.getConcurrentStreamingCameraIds();
    }

    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        this.compatImpl.registerAvailabilityCallback(executor, availabilityCallback);
    }

    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        this.compatImpl.unregisterAvailabilityCallback(availabilityCallback);
    }

    /**
     * Looks up str in the cache under the cache lock. On a miss it fetches, wraps and stores the
     * characteristics while still holding that lock, so two threads asking for the same id never
     * both query the system. Calls for other ids wait in the meantime.
     */
    public CameraCharacteristicsCompat getCharacteristics(String str) throws CameraAccessExceptionCompat {
        CameraCharacteristicsCompat characteristics;
        synchronized (this.cache) {
            characteristics = this.cache.get(str);
            if (characteristics == null) {
                try {
                    // The raw CameraCharacteristics from compatImpl are wrapped again here
                    // together with the id. The entry is stored only after this succeeds, so a
                    // failing lookup leaves no cache entry and the next call tries again.
                    characteristics = CameraCharacteristicsCompat.toCameraCharacteristicsCompat(this.compatImpl.getCameraCharacteristics(str), str);
                    this.cache.put(str, characteristics);
                } catch (AssertionError e) {
                    // An AssertionError from the lookup is rethrown as the checked
                    // CameraAccessExceptionCompat, with code 10002 and the original error as
                    // cause. Callers therefore handle a single exception type.
                    throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
                }
            }
        }
        return characteristics;
    }

    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        this.compatImpl.openCamera(str, executor, stateCallback);
    }

    // Forwards availability events to the wrapped callback on the given executor until disabled.
    static final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
        /**
         * Guards disabled, so the check and post in an event method cannot interleave with
         * disable.
         */
        private final Object lock = new Object();
        private boolean disabled = false;
        private final Executor executor;
        final CameraManager.AvailabilityCallback wrapped;

        ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
            this.executor = executor;
            wrapped = callback;
        }

        /**
         * Once this returns, no further events are posted. Events already handed to the executor
         * still reach wrapped, because the posted lambdas do not recheck disabled.
         */
        void disable() {
            synchronized (lock) {
                disabled = true;
            }
        }

        @Override
        public void onCameraAccessPrioritiesChanged() {
            synchronized (lock) {
                if (!disabled) {
                    executor.execute(() -> wrapped.onCameraAccessPrioritiesChanged());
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

    /**
     * Seam between the wrapper and the system camera manager. create supplies an anonymous
     * implementation that forwards each method to CameraManagerCompat.
     */
    public interface CameraManagerCompatImpl {
        static CameraManagerCompatImpl create(Context context, Handler handler) {
            // The library's compat manager picks the API 30, 29, 28 or handler-based path itself.
            final CameraManagerCompat compat = CameraManagerCompat.from(context, handler);
            return new CameraManagerCompatImpl() {
                @Override
                public String[] getCameraIdList() throws CameraAccessExceptionCompat {
                    return compat.getCameraIdList();
                }

                @Override
                public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
                    // Unwraps the library's compat characteristics to the platform object.
                    // getCharacteristics then wraps it again for its own cache.
                    return compat.getCameraCharacteristicsCompat(cameraId).toCameraCharacteristics();
                }

                @Override
                public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback)
                        throws CameraAccessExceptionCompat {
                    compat.openCamera(cameraId, executor, callback);
                }

                @Override
                public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
                    compat.registerAvailabilityCallback(executor, callback);
                }

                @Override
                public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
                    compat.unregisterAvailabilityCallback(callback);
                }

                @Override
                public Set<Set<String>> getConcurrentStreamingCameraIds() throws CameraAccessExceptionCompat {
                    // Maps getConcurrentStreamingCameraIds onto the library's
                    // getConcurrentCameraIds. The result is a set of camera id sets.
                    return compat.getConcurrentCameraIds();
                }
            };
        }

        String[] getCameraIdList() throws CameraAccessExceptionCompat;

        CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat;

        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback)
                throws CameraAccessExceptionCompat;

        void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback);

        void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback);

        Set<Set<String>> getConcurrentStreamingCameraIds() throws CameraAccessExceptionCompat;
    }
}
