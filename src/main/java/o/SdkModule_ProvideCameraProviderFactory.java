/*
 * Wraps the shared SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory instance
 * in a TransactionRange; the constructor ignores its factory argument, so callers may pass null.
 */
package o;

public final class SdkModule_ProvideCameraProviderFactory extends TransactionRange {

    SdkModule_ProvideCameraProviderFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideCameraProviderFactory() {
        super(null);
        throw null;
    }
}
