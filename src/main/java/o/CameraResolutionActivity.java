package o;

/**
 * The activity that HiltCameraResolutionActivity hands to its injector: HiltCameraResolutionActivity casts itself to it before injecting.
 */
public interface CameraResolutionActivity {
}
