/*
 * Holds Camera2-side camera information and resolves it from a camera-info object. The from method
 * has two routes. It reads the info directly from the adapter type, or it unwraps the
 * implementation and requires it to be the expected view-typed object. getCameraId forwards to
 * that object's read method.
 */
package o;

public final class PreviewOrientationIncorrectQuirk {

    private CameraInfoAdapter camera2Impl;
    private AppCompatImageView cameraInfo;

    public PreviewOrientationIncorrectQuirk(AppCompatImageView cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static PreviewOrientationIncorrectQuirk from(ImageCapture imageCapture) {
        PreviewOrientationIncorrectQuirk result;
        // Adapter instances supply the result directly, and every other input is cast to
        // InternalCameraInfo, so an unrelated type throws ClassCastException.
        if (imageCapture instanceof CameraInfoAdapter) {
            result = ((CameraInfoAdapter) imageCapture).read();
        } else {
            InternalCameraInfo implementation = ((InternalCameraInfo) imageCapture).getImplementation();
            // Fails the argument check when the unwrapped implementation is of the wrong type.
            DelegatingWorkerFactoryKt.checkArgument(implementation instanceof AppCompatImageView,
                    "CameraInfo doesn't contain Camera2 implementation.");
            result = ((AppCompatImageView) implementation).getCamera2Info();
        }
        return result;
    }

    public String getCameraId() {
        CameraInfoAdapter adapter = camera2Impl;
        return cameraInfo.read();
    }
}
