/*
 * Singleton that registers INSTANCE with ActivityViewModelLazyKt at class load and answers
 * RemoteActionCompatParcelizer by integer code: 1 gives byte 1, 3 passes INSTANCE and an object
 * array to read, 4 gives a new instance, 5 a NetworkError, 6 INSTANCE, and any other code null.
 */
package o;

public final class ScanSession extends VisaTransactionCallback {

    static final ScanSession INSTANCE;
    private int mode;
    private PermissionsManagementPresenterView presenter;
    private int state;
    private long timestamp;

    static {
        ScanSession obj = new ScanSession();
        INSTANCE = obj;
        ActivityViewModelLazyKt(ScanSession.class, obj);
    }

    /**
     * Because this constructor is private, code 4 is the only path besides the static initializer
     * that creates instances.
     */
    private ScanSession() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int p1, Object p2, Object p3) {

        Object result = null;
        switch(p1) {
            case 1:
                result = (byte)1;
                break;
            case 3:
                Object[] objArr = {"", "", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, ""};
                return read(INSTANCE, "", objArr);
            case 4:
                result = new ScanSession();
                break;
            case 5:
                result = new NetworkError(null);
                break;
            case 6:
                result = INSTANCE;
                break;
        }
        return result;
    }
}
