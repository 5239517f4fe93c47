/*
 * Wraps the shared SdkModule_ProvideFaceDetectionModelFactory instance in a TransactionRange and
 * ignores the factory argument; reading that static field makes Java initialize the other class
 * first, which registers it.
 */
package o;

public final class SdkModule_ProvideEnterpriseConfigonfido_capture_sdk_core_releaseFactory extends TransactionRange {

    SdkModule_ProvideEnterpriseConfigonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideFaceDetectionModelFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideEnterpriseConfigonfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
