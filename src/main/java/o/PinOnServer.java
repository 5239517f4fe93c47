/*
 * Message type whose default instance is registered with VisaTransactionCallback when the class
 * loads. dispatch answers generic requests by number. It can return a fresh instance, a builder or
 * the shared default.
 */
package o;

public final class PinOnServer extends VisaTransactionCallback {
    static final PinOnServer DEFAULT_INSTANCE;
    private int bitField0;
    private double maxValue;
    private double minValue;
    private MatrixHCEBiometricsChallenge payload;

    static {
        PinOnServer instance = new PinOnServer();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.registerDefault(PinOnServer.class, instance);
    }

    private PinOnServer() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object otherArg) {
        // Shifting by one maps method 1 to case 0. For example, method 4 yields a new instance, 5
        // a builder and 6 the default. Unknown numbers yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PinOnServer();
            case 4:
                return new PinOnServerBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
