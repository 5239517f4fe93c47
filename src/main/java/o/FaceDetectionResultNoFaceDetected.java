package o;

/**
 * Single shared instance with a private constructor; getValue returns the no-face result from
 * ResultValues.
 */
public final class FaceDetectionResultNoFaceDetected implements ValueSupplier {
    public static final FaceDetectionResultNoFaceDetected INSTANCE = new FaceDetectionResultNoFaceDetected();

    private FaceDetectionResultNoFaceDetected() {
    }

    @Override // domain.ValueSupplier
    public final Object getValue() {
        // Reading the field makes sure ResultRegistry is initialized first
        MRZValidatorCompanion registry = ResultRegistry.registry;
        return ResultValues.createNoFaceDetected();
    }
}
