/*
 * Collects cameras from a CameraFactory and hands out copies of them. addCameras asks the factory
 * for each available id and stores that camera under its id, keeping insertion order. getCameras
 * copies the stored cameras into a new set. Both methods hold the same lock, so a copy is never
 * taken partway through a load.
 */
package o;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    private final Map<String, CameraInternal> cameras = new LinkedHashMap<>();
    private final Object lock = new Object();
    private final Set<CameraInternal> cameraSet = new HashSet<>();

    public void addCameras(CameraFactory cameraSource) throws androidx.camera.core.InitializationException {
        synchronized (lock) {
            try {
                for (String str : cameraSource.getAvailableCameraIds()) {
                    Logger.d("CameraRepository", "Added camera: " + str);
                    // An id that is already present has its camera replaced, not duplicated.
                    cameras.put(str, cameraSource.getCamera(str));
                }
            } catch (androidx.camera.core.CameraUnavailableException e) {
                // A factory failure for any id aborts the load; cameras put before it stay stored.
                throw new androidx.camera.core.InitializationException(e);
            }
        }
    }

    public LinkedHashSet<CameraInternal> getCameras() {
        LinkedHashSet<CameraInternal> linkedHashSet;
        synchronized (lock) {
            // The copy means changes to the returned set leave the stored map untouched.
            linkedHashSet = new LinkedHashSet<>(cameras.values());
        }
        return linkedHashSet;
    }
}
