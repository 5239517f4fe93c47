/*
 * Wraps the shared SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory
 * instance in a TransactionRange and ignores the constructor's factory argument, which its only
 * caller here passes as null.
 */
package o;

public final class SdkModule_ProvideCustomerUserHashFactory extends TransactionRange {

    SdkModule_ProvideCustomerUserHashFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory.instance);
    }

    // Never used; always throws.
    private SdkModule_ProvideCustomerUserHashFactory() {
        super(null);
        throw null;
    }
}
