/*
 * Single-method callback that hands a FrontCameraSupport instance to its implementer.
 */
package o;

public interface CameraAreaListener {
    void onAreas(FrontCameraSupport frontCameraSupport);
}
