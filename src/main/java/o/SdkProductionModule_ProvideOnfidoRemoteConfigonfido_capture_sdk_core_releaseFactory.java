/*
 * A TransactionRange started over the default instance of
 * SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder.
 */
package o;

public final class SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    private SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory() {
        super(SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder.INSTANCE);
    }

    /**
     * This package-visible constructor only delegates to the private one and never reads its
     * argument, so the holder can pass null.
     */
    SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        this();
    }
}
