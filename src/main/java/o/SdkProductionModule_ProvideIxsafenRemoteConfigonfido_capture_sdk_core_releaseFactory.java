package o;

public final class SdkProductionModule_ProvideIxsafenRemoteConfigonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    private SdkProductionModule_ProvideIxsafenRemoteConfigonfido_capture_sdk_core_releaseFactory() {
        super(SdkProductionModule_ProvideMutableIxsafenRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder.INSTANCE);
    }

    SdkProductionModule_ProvideIxsafenRemoteConfigonfido_capture_sdk_core_releaseFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        this();
    }
}
