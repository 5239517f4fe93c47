/*
 * Wraps the shared SdkModule_ProvideMlKitBarcodeScanneronfido_capture_sdk_core_releaseFactory
 * instance in a TransactionRange; the factory argument is ignored, so null is accepted.
 */
package o;

public final class SdkModule_ProvideFlowConfigFactory extends TransactionRange {

    SdkModule_ProvideFlowConfigFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideMlKitBarcodeScanneronfido_capture_sdk_core_releaseFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideFlowConfigFactory() {
        super(null);
        throw null;
    }
}
