package o;

/**
 * HiltCameraResolutionActivity casts its component to this type to inject CameraResolutionActivity.
 */
public interface CameraResolutionActivityInjector {
    void injectCameraResolutionActivity(CameraResolutionActivity activity);
}
