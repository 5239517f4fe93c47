/*
 * Range type whose usable constructor ignores its sydeVioDelayTransformer argument and passes
 * environmentIntegrityCheckerImpl.DEFAULT_INSTANCE to TransactionRange.
 */
package o;

public final class documentValidationUseCase extends TransactionRange {
    private documentValidationUseCase() {
        super((environmentIntegrityCheckerImpl) null);
        throw null;
    }

    documentValidationUseCase(sydeVioDelayTransformer documentcapturedelaytransformer) {
        super(environmentIntegrityCheckerImpl.DEFAULT_INSTANCE);
    }
}
