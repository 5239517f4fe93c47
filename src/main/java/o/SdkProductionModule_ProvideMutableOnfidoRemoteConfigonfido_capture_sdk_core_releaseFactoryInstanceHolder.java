/*
 * A message type kept as one default INSTANCE, registered with VisaTransactionCallback when the
 * class loads. Operation 5 of RemoteActionCompatParcelizer creates
 * SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory, whose
 * constructor starts from this INSTANCE.
 */
package o;

public final class SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder extends VisaTransactionCallback {
    static final SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder INSTANCE = new SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder();

    static {
        // The static block follows the INSTANCE declaration, so the object is built before it is
        // registered.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder.class, INSTANCE);
    }

    private SharedPreferencesDataSource preferences;

    private SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder remoteConfig;

    private int count;

    private int index;

    private SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder() {
    }

    // Answers the message runtime's requests, chosen by operation number.
    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object first, Object second) {
        // Operation 1 gives byte 1, and 3 reads INSTANCE with four empty entries, as many as the
        // declared fields. Operation 4 gives a new instance, 5 a new
        // SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory, 6
        // INSTANCE, and 2 or any other value gives null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder();
            case 4:
                return new SdkProductionModule_ProvideOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactory(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
