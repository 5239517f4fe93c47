package o;

public final class SdkModule_ProvideIxsafenAnalyticsEventListenerFactory extends VisaTransactionCallback {
    static final SdkModule_ProvideIxsafenAnalyticsEventListenerFactory INSTANCE = new SdkModule_ProvideIxsafenAnalyticsEventListenerFactory();
    private int state;
    private SdkModule_ProvideIxsafenAnalyticsonfido_capture_sdk_core_releaseFactory delegate;
    private int offset;
    private SharedPreferencesDataSource preferences;

    private SdkModule_ProvideIxsafenAnalyticsEventListenerFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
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
                    result = new SdkModule_ProvideIxsafenAnalyticsEventListenerFactory();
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
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideIxsafenAnalyticsEventListenerFactory.class, INSTANCE);
    }
}
