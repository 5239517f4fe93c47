/*
 * Keeps one shared instance of this class and answers integer request codes in
 * RemoteActionCompatParcelizer. Depending on the code it returns a byte, the result of read, a
 * fresh instance, a NetworkModule_ProvideOnfidoLoggerApi object or the shared INSTANCE.
 */
package o;

public final class NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    /**
     * Created in the field initializer, which runs before the static block below, so INSTANCE is
     * already set when it is handed on there.
     */
    static final NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory INSTANCE = new NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory();
    private int code;
    private AVCConstants config;
    private MotionMetaDataHelper metaData;
    private long timeout;
    private float ratio;
    private getUNSUPPORTED_TYPE_EXCEPTION listener;

    static {
        // Runs once, at class initialization, passing the class and its shared instance.
        ActivityViewModelLazyKt(NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The code is lowered by one before the checks. So i = 1 gives byte 1, i = 3 reaches read,
        // i = 4 a new instance, i = 5 a Logger object, and i = 6 INSTANCE. Any other i, such as 2
        // or 7, gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return INSTANCE;
            }
            return new NetworkModule_ProvideOnfidoLoggerApionfido_capture_sdk_core_releaseFactory(null);
        }

        NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory networkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory = INSTANCE;
        String str = "";
        // The array has six entries, as many as the fields this class declares.
        return read(networkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory, str, new Object[]{str, str, str, str, str, str});
    }

    /**
     * Private, so outside code reaches instances only through INSTANCE or the code-4 request.
     */
    private NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory() {
    }
}
