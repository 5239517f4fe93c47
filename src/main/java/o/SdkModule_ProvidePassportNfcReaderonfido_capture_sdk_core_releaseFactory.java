package o;

public final class SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideIxsafenTokenFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
