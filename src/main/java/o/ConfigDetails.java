package o;

/**
 * The pending configuration message held by ConfigSingleton; its builder is ConfigDetailsBuilder.
 */
public final class ConfigDetails extends VisaTransactionCallback {
    static final ConfigDetails INSTANCE = new ConfigDetails();

    static {
        VisaTransactionCallback.registerDefault(ConfigDetails.class, INSTANCE);
    }

    private ConfigDetails() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigDetails();
            case 4:
                return new ConfigDetailsBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
