package o;

/** The delegate that CameraSourceCameraAutoFocusMoveCallback reads; its callers only pass it on. */
public interface NestfputmDelegate {
}
