/*
 * Wraps the shared SdkModule_ProvideFrameSampleronfido_capture_sdk_core_releaseFactory instance in
 * a TransactionRange and ignores its factory argument; reading that field first forces the other
 * class's static initializer to run.
 */
package o;

public final class SdkModule_ProvideErrorHandleronfido_capture_sdk_core_releaseFactory extends TransactionRange {

    SdkModule_ProvideErrorHandleronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideFrameSampleronfido_capture_sdk_core_releaseFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideErrorHandleronfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
