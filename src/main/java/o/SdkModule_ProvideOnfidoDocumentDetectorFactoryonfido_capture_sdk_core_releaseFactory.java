/*
 * A TransactionRange started over
 * SdkModule_ProvidePerformanceAnalyticsNetworkonfido_capture_sdk_core_releaseFactory.INSTANCE.
 */
package o;

public final class SdkModule_ProvideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    /**
     * The argument only selects this package-visible constructor and is never read, so callers can
     * pass null.
     */
    SdkModule_ProvideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(SdkModule_ProvidePerformanceAnalyticsNetworkonfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    // Unused; always fails.
    private SdkModule_ProvideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_releaseFactory() {
        super(null);
        throw null;
    }
}
