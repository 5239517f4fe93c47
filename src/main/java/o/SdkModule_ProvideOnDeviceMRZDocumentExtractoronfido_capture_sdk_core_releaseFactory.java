package o;

/**
 * Wraps SdkModule_ProvideOnfidoAnalyticsonfido_capture_sdk_core_releaseFactory.INSTANCE in a
 * TransactionRange and ignores the factory argument; reading that static field makes Java
 * initialize the other class first if it has not already been initialized.
 */
public final class SdkModule_ProvideOnDeviceMRZDocumentExtractoronfido_capture_sdk_core_releaseFactory extends TransactionRange {

    SdkModule_ProvideOnDeviceMRZDocumentExtractoronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideOnfidoAnalyticsonfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Never used; always throws.
    private SdkModule_ProvideOnDeviceMRZDocumentExtractoronfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
