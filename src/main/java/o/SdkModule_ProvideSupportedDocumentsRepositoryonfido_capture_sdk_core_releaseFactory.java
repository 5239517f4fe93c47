/*
 * A wrapper whose package-private constructor discards its argument and supplies
 * SdkModule_ProvideRetainableValidationsResultonfido_capture_sdk_core_releaseFactory.INSTANCE to
 * TransactionRange. That factory creates this class for its code 5 and passes null.
 */
package o;

public final class SdkModule_ProvideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    SdkModule_ProvideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideRetainableValidationsResultonfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
