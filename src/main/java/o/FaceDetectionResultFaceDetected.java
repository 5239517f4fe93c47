package o;

/**
 * Single shared instance; getValue returns the face-detected result from ResultValues.
 */
public final class FaceDetectionResultFaceDetected implements ValueSupplier {
    public static final FaceDetectionResultFaceDetected INSTANCE = new FaceDetectionResultFaceDetected();

    private FaceDetectionResultFaceDetected() {
    }

    @Override // domain.ValueSupplier
    public final Object getValue() {
        // Reading the field makes sure ResultRegistry is initialized first
        MRZValidatorCompanion registry = ResultRegistry.registry;
        return ResultValues.createFaceDetected();
    }
}
