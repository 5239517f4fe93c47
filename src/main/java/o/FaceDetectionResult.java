/*
 * Stateless singleton that supplies values on demand. getValue builds one through ResultValues
 * after touching ResultRegistry, and get builds one through FaceDetectionResultFactory after
 * touching SharedProviders.
 */
package o;

public final class FaceDetectionResult implements ValueSupplier, ObjectProvider {
    public static final FaceDetectionResult INSTANCE = new FaceDetectionResult();

    private FaceDetectionResult() {
    }

    @Override // domain.ValueSupplier
    public final Object getValue() {
        // Reading the field makes sure ResultRegistry is initialized first
        MRZValidatorCompanion registry = ResultRegistry.registry;
        return ResultValues.createResult();
    }

    @Override
    public final Object get() {
        // Reading this field forces SharedProviders to be class-initialized before the factory
        // runs.
        SharedProvidersCompanion companion = SharedProviders.companion;
        return FaceDetectionResultFactory.create();
    }
}
