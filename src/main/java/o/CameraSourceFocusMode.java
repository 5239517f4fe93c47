/*
 * Injection contract whose inject takes a CameraSourceFlashMode.
 */
package o;

public interface CameraSourceFocusMode {
    void inject(CameraSourceFlashMode cameraSourceFlashMode);
}
