/*
 * A message type with one shared default instance, registered with VisaTransactionCallback when
 * the class loads; dispatch answers the base class's numbered operations.
 */
package o;

/**
 * The first-tap context part of MatrixHCEPaymentMode; its builder is FirstTapContextInfoBuilder.
 */
public final class FirstTapContextInfo extends VisaTransactionCallback {
    static final FirstTapContextInfo INSTANCE = new FirstTapContextInfo();

    static {
        VisaTransactionCallback.registerDefault(FirstTapContextInfo.class, INSTANCE);
    }

    private FirstTapContextInfo() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Operations count from 1: 1 gives byte 1, 3 a built info, 4 a new instance, 5 a builder
        // and 6 the default; 2 and any other number give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new FirstTapContextInfo();
            case 4:
                return new FirstTapContextInfoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
