/*
 * A builder that always starts from
 * SdkProductionModule_ProvideAllDocumentDataSourceFactory.INSTANCE; its constructor argument is
 * ignored and serves only to select that constructor.
 */
package o;

public final class provideOnfidoRemoteConfigonfido_capture_sdk_core_release extends TransactionRange {
    provideOnfidoRemoteConfigonfido_capture_sdk_core_release(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkProductionModule_ProvideAllDocumentDataSourceFactory.INSTANCE);
    }

    // Unused; always fails.
    private provideOnfidoRemoteConfigonfido_capture_sdk_core_release() {
        super(null);
        throw null;
    }
}
