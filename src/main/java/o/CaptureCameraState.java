/*
 * Subclass of CameraState that adds no fields or behavior.
 */
package o;

class CaptureCameraState extends CameraState {
    public CaptureCameraState() {
    }
}
