package o;

public final class SdkModule_ProvideIxsafenConfigFactory extends TransactionRange {
    SdkModule_ProvideIxsafenConfigFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvideIxsafenConfigFactory() {
        super(null);
        throw null;
    }
}
