/*
 * A message class whose single shared instance is registered as the default for its class. Its
 * handleMethod answers numbered requests with a byte 1, message info, a new instance, an
 * AccessibilityConstants, the default instance or null.
 */
package o;

public final class IdentityInteractor extends VisaTransactionCallback {

    static final IdentityInteractor INSTANCE;

    private String label = "";
    private int valueA;
    private int valueB;
    private int valueC;

    static {
        VisaTransactionCallback.registerDefaultInstance(IdentityInteractor.class, INSTANCE = new IdentityInteractor());
    }

    private IdentityInteractor() {
    }

    @Override // domain.VisaTransactionCallback
    protected final Object handleMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so code 4 reaches case 3 and returns a new instance. Code
        // 2, or any code outside 1 to 6, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(INSTANCE, "", objects);
            case 3:
                return new IdentityInteractor();
            case 4:
                return new AccessibilityConstants(null);
            case 5:
                return INSTANCE;
        }
    }
}
