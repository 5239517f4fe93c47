package o;

/**
 * The protocol buffer message that ResumeRange builds: a lite message over PaymentMode.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PaymentMode extends VisaTransactionCallback {
    static final PaymentMode DEFAULT = new PaymentMode();

    static {
        registerDefaultInstance(PaymentMode.class, DEFAULT);
    }

    private PaymentMode() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new PaymentMode();
            case 4:
                return new ResumeRange(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
