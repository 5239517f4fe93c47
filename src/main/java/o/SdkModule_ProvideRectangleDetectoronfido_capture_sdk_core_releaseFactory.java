package o;

public final class SdkModule_ProvideRectangleDetectoronfido_capture_sdk_core_releaseFactory extends TransactionRange {
    SdkModule_ProvideRectangleDetectoronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(provideDispatchersProvideronfido_capture_sdk_core_release.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvideRectangleDetectoronfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
