/*
 * Declares a field-less lite message whose dispatch answers the base class's operation codes with
 * a shared default instance, a new instance or a builder.
 */
package o;

/**
 * The HCE error part of MatrixHCEPaymentMode; its builder is HceErrorInfoBuilder.
 */
public final class HceErrorInfo extends VisaTransactionCallback {
    static final HceErrorInfo INSTANCE = new HceErrorInfo();

    static {
        VisaTransactionCallback.registerDefault(HceErrorInfo.class, INSTANCE);
    }

    private HceErrorInfo() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // The code is shifted down by one: code 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default; 2 and others return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new HceErrorInfo();
            case 4:
                return new HceErrorInfoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
