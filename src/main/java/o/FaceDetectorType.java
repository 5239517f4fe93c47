/*
 * A TransactionRange built from AvcAnalyticsEventMotionFaceDetector.instance; the constructor
 * ignores its ConstructorMarker argument.
 */
package o;

public final class FaceDetectorType extends TransactionRange {
    FaceDetectorType(ConstructorMarker marker) {
        super(AvcAnalyticsEventMotionFaceDetector.instance);
    }
}
