/*
 * Binds TransactionRange to the Analytics factory's shared INSTANCE. The Analytics factory's
 * code-5 request creates one of these, passing null.
 */
package o;

public final class NetworkModule_ProvideOnfidoAssetsApionfido_capture_sdk_core_releaseFactory extends TransactionRange {
    /**
     * The argument is ignored; its type only selects this constructor.
     */
    NetworkModule_ProvideOnfidoAssetsApionfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    private NetworkModule_ProvideOnfidoAssetsApionfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
