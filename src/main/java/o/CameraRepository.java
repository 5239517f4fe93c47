package o;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    private final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    private final Object lock = new Object();
    private final Set<CameraHandle> cameraSet = new HashSet<>();

    public void addCameras(CameraSource cameraSource) throws androidx.camera.core.InitializationException {
        synchronized (lock) {
            try {
                for (String str : cameraSource.getAvailableCameraIds()) {
                    SurfaceProcessingQuirk.debug("CameraRepository", "Added camera: " + str);
                    cameras.put(str, cameraSource.getCamera(str));
                }
            } catch (androidx.camera.core.CameraUnavailableException e) {
                throw new androidx.camera.core.InitializationException(e);
            }
        }
    }

    public LinkedHashSet<CameraHandle> getCameras() {
        LinkedHashSet<CameraHandle> linkedHashSet;
        synchronized (lock) {
            linkedHashSet = new LinkedHashSet<>(cameras.values());
        }
        return linkedHashSet;
    }
}
