/*
 * A message type kept as one default INSTANCE that is registered with VisaTransactionCallback when
 * the class loads. The runtime then asks it for objects by operation number.
 */
package o;

public final class SdkModule_ProvideOnfidoAnalyticsEventListenerFactory extends VisaTransactionCallback {
    static final SdkModule_ProvideOnfidoAnalyticsEventListenerFactory INSTANCE = new SdkModule_ProvideOnfidoAnalyticsEventListenerFactory();
    private int state;
    private SdkModule_ProvideOnfidoAnalyticsonfido_capture_sdk_core_releaseFactory delegate;
    private int offset;
    private SharedPreferencesDataSource preferences;

    private SdkModule_ProvideOnfidoAnalyticsEventListenerFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Operations are counted from 1. Operation 1 gives byte 1, and 3 reads INSTANCE with four
        // empty entries, one per declared field. Operation 4 gives a new instance, 5 a new
        // SdkModule_ProvideMediaCallbackFactory, 6 INSTANCE, and 2 or any other value gives null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new SdkModule_ProvideMediaCallbackFactory(null);
                    }
                } else {
                    result = new SdkModule_ProvideOnfidoAnalyticsEventListenerFactory();
                }
            } else {
                Object[] args = {"", "", "", ""};
                result = read(INSTANCE, "", args);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        // INSTANCE is declared above this block, so it is already built when it is registered.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideOnfidoAnalyticsEventListenerFactory.class, INSTANCE);
    }
}
