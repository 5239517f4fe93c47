/*
 * A wrapper whose package-private constructor ignores its argument and always passes the shared
 * SdkModule_ProvideOnfidoTokenFactory.INSTANCE to the TransactionRange superclass.
 */
package o;

public final class SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideOnfidoTokenFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
