/*
 * A TransactionRange started over
 * SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory.INSTANCE, whose
 * package-visible constructor does not read its argument.
 */
package o;

public final class SdkModule_ProvideOnfidoConfigFactory extends TransactionRange {
    SdkModule_ProvideOnfidoConfigFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvideOnfidoConfigFactory() {
        super(null);
        throw null;
    }
}
