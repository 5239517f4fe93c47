/*
 * Message type with seven private fields, served through dynamicMethod and backed by one default
 * instance made at class load.
 */
package o;

public final class VisaCallbackInstance extends VisaTransactionCallback {
    static final VisaCallbackInstance INSTANCE;
    private int mode;
    private AVCConstants constants;
    private UnsupportedType unsupportedType;
    private CallbackSingleton callback;
    private long limitValue;
    private long offset;
    private long totalValue;

    private VisaCallbackInstance() {
    }

    /**
     * Ids 1, 3, 4, 5 and 6 give the byte 1, the message info, a fresh instance, a new
     * VisaCallbackInstanceBuilder and INSTANCE; id 2 and any other id give null.
     */
    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int methodId, Object input, Object extra) {
        switch (methodId - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(VisaCallbackInstance.INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new VisaCallbackInstance();
            case 4:
                return new VisaCallbackInstanceBuilder(null);
            case 5:
                return VisaCallbackInstance.INSTANCE;
        }
    }

    static {
        // Created once; the same object becomes INSTANCE and is registered for this class.
        VisaCallbackInstance visaCallbackInstance = new VisaCallbackInstance();
        INSTANCE = visaCallbackInstance;
        VisaTransactionCallback.registerDefaultInstance(VisaCallbackInstance.class, visaCallbackInstance);
    }
}
