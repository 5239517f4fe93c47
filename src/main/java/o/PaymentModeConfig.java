package o;

/**
 * The protocol buffer message that PaymentModeConfigBuilder builds: a lite message over PaymentModeConfig.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PaymentModeConfig extends VisaTransactionCallback {
    static final PaymentModeConfig INSTANCE = new PaymentModeConfig();

    static {
        registerDefaultInstance(PaymentModeConfig.class, INSTANCE);
    }

    private PaymentModeConfig() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new PaymentModeConfig();
            case 4:
                return new PaymentModeConfigBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
