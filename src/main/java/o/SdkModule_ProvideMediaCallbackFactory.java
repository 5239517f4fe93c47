package o;

/**
 * Wraps SdkModule_ProvideOnfidoAnalyticsEventListenerFactory.INSTANCE in a TransactionRange and
 * ignores the factory argument, so passing null is fine.
 */
public final class SdkModule_ProvideMediaCallbackFactory extends TransactionRange {

    SdkModule_ProvideMediaCallbackFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideOnfidoAnalyticsEventListenerFactory.INSTANCE);
    }

    // Never used; always throws.
    private SdkModule_ProvideMediaCallbackFactory() {
        super(null);
        throw null;
    }
}
