/*
 * The usable constructor ignores its argument and passes the factory's shared INSTANCE to
 * TransactionRange, so objects built this way wrap that one singleton.
 */
package o;

public final class NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactoryInstanceHolder extends TransactionRange {
    NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactoryInstanceHolder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    private NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactoryInstanceHolder() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
