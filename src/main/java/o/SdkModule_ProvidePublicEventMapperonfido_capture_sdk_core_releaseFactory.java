package o;

public final class SdkModule_ProvidePublicEventMapperonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    SdkModule_ProvidePublicEventMapperonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkProductionModule.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvidePublicEventMapperonfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
