/*
 * Callback contract whose read receives a NestfputmDelegate.
 */
package o;

public interface CameraSourceCameraAutoFocusMoveCallback {
    void read(NestfputmDelegate delegate);
}
