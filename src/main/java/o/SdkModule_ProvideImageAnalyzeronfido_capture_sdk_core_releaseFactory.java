/*
 * Wraps the shared SdkModule_ProvideLivenessCaptureSettingsFactory instance in a TransactionRange
 * and ignores the factory argument; reading that static field first runs the other class's static
 * initializer if needed.
 */
package o;

public final class SdkModule_ProvideImageAnalyzeronfido_capture_sdk_core_releaseFactory extends TransactionRange {

    SdkModule_ProvideImageAnalyzeronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideLivenessCaptureSettingsFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideImageAnalyzeronfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
