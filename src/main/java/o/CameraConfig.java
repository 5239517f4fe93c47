package o;

/**
 * The log value that {@link CameraConfigEncoder} writes (fields cameraId, physicalCameraIds, deviceModel, enableMlDenoiser).
 */
public final class CameraConfig {
}
