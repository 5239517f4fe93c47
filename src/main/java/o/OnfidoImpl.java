/*
 * A message type whose default instance is built and passed to
 * VisaTransactionCallback.registerDefaultInstance when the class loads. dynamicMethod hands out
 * that instance, a builder, a fresh object or message info.
 */
package o;

public final class OnfidoImpl extends VisaTransactionCallback {
    static final OnfidoImpl INSTANCE = new OnfidoImpl();

    private double amount;
    private String currency = "";
    private String reference = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(OnfidoImpl.class, INSTANCE);
    }

    private OnfidoImpl() {
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int n, Object obj, Object obj2) {
        // The switch works on n − 1. So n = 6 returns the default instance, n = 1 returns the byte
        // 1, and n = 2 or any unlisted n gives null.
        switch (n - 1) {
            case 5:
                return INSTANCE;
            case 4:
                return new OnfidoImplBuilder(null);
            case 3:
                return new OnfidoImpl();
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
