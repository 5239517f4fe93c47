package o;

public final class SdkModule_ProvideMediaCallbackFactory extends TransactionRange {

    SdkModule_ProvideMediaCallbackFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideIxsafenAnalyticsEventListenerFactory.INSTANCE);
    }

    // Never used; always throws.
    private SdkModule_ProvideMediaCallbackFactory() {
        super(null);
        throw null;
    }
}
