/*
 * Abstract base that adds the resetFaceDetectedState interface to OverlayTextViewCompanion, either
 * using its no-argument constructor or passing target, owner class, name, descriptor and flags
 * straight to the superclass.
 */
package o;

public abstract class setCaptureOverlayTextonfido_capture_sdk_core_release extends OverlayTextViewCompanion implements resetFaceDetectedState {
    public setCaptureOverlayTextonfido_capture_sdk_core_release() {
    }

    public setCaptureOverlayTextonfido_capture_sdk_core_release(Object target, Class<?> ownerClass, String name, String descriptor, int flags) {
        super(target, ownerClass, name, descriptor, flags);
    }
}
