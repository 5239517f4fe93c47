/*
 * A wrapper built by the dispatchers factory's code 5 with a null argument. Its constructor
 * ignores that argument and hands
 * SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory.INSTANCE to
 * TransactionRange.
 */
package o;

public final class SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder extends TransactionRange {
    SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder() {
        super(null);
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
