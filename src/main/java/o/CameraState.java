package o;

/**
 * Base of CaptureCameraState; it declares no members of its own.
 */
public class CameraState {
}
