package o;

public final class FaceDetectorType extends TransactionRange {
    FaceDetectorType(DetectorTypeFactory factory) {
        super(AvcAnalyticsEventMotionFaceDetector.defaultRange);
    }
}
