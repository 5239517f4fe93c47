/*
 * Wraps the shared SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory instance in
 * a TransactionRange and ignores the factory argument; reading the field triggers that class's
 * static initialization if it has not yet run.
 */
package o;

public final class SdkModule_ProvideErrorParseronfido_capture_sdk_core_releaseFactory extends TransactionRange {

    SdkModule_ProvideErrorParseronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideErrorParseronfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
