package o;

/**
 * The log value that {@link CameraOpenEncoder} writes (fields errorCode).
 */
public final class CameraOpenEvent {
}
