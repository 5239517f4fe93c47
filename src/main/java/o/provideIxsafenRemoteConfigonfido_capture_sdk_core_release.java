package o;

public final class provideIxsafenRemoteConfigonfido_capture_sdk_core_release extends TransactionRange {
    provideIxsafenRemoteConfigonfido_capture_sdk_core_release(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkProductionModule_ProvideAllDocumentDataSourceFactory.INSTANCE);
    }

    // Unused; always fails.
    private provideIxsafenRemoteConfigonfido_capture_sdk_core_release() {
        super(null);
        throw null;
    }
}
