/*
 * Keeps one default instance, created and registered with VisaTransactionCallback when the class
 * loads, and answers the base class's numbered requests through dispatch.
 */
package o;

/**
 * The PIN-on-server part of MatrixHCEPaymentMode; its builder is PinOnServerInfoBuilder.
 */
public final class PinOnServerInfo extends VisaTransactionCallback {
    static final PinOnServerInfo INSTANCE = new PinOnServerInfo();

    static {
        VisaTransactionCallback.registerDefault(PinOnServerInfo.class, INSTANCE);
    }

    private PinOnServerInfo() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Codes are shifted down by one, so operation 4 lands on case 3 and gives a fresh
        // instance; operation 2 and unknown codes give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new PinOnServerInfo();
            case 4:
                return new PinOnServerInfoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
