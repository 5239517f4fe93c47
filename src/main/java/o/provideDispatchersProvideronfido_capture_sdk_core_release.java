/*
 * Message type with one shared INSTANCE, registered with VisaTransactionCallback when the class
 * loads. It answers the base class's numbered requests in RemoteActionCompatParcelizer. A request
 * can return a constant, a field description built by read, a new instance or the shared one.
 */
package o;

public final class provideDispatchersProvideronfido_capture_sdk_core_release extends VisaTransactionCallback {
    static final provideDispatchersProvideronfido_capture_sdk_core_release INSTANCE = new provideDispatchersProvideronfido_capture_sdk_core_release();
    private int flags;
    private SdkProductionModule module;
    private int state;
    private SharedPreferencesDataSource preferences;

    /**
     * Private, so outside code gets instances only through INSTANCE or request 4.
     */
    private provideDispatchersProvideronfido_capture_sdk_core_release() {
    }

    static {
        // Static initializers run in text order, so INSTANCE is already assigned when it is
        // registered here.
        VisaTransactionCallback.ActivityViewModelLazyKt(provideDispatchersProvideronfido_capture_sdk_core_release.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Requests are numbered from 1. Request 1 gives Byte 1, 3 gives read's result, 4 a new
        // instance, 5 a new object of another class built with null, and 6 the shared INSTANCE.
        // Request 2, 7 or any other number gives null.
        switch (operation - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
            default:
                return null;
            case 2:
                // Four entries, as many as the class's declared instance fields.
                Object[] fields = {"", "", "", ""};
                result = read(INSTANCE, "", fields);
                return result;
            case 3:
                result = new provideDispatchersProvideronfido_capture_sdk_core_release();
                return result;
            case 4:
                result = new SdkModule_ProvideRectangleDetectoronfido_capture_sdk_core_releaseFactory(null);
                return result;
            case 5:
                result = INSTANCE;
                return result;
        }
    }
}
