package o;

public final class ConfigProviderMessage extends VisaTransactionCallback {
    static final ConfigProviderMessage instance = new ConfigProviderMessage();

    private ConfigProviderMessage() {
    }

    static {
        VisaTransactionCallback.registerDefault(ConfigProviderMessage.class, instance);
    }

    private int seed;
    private int offset;
    private int depth;
    private int limit;
    private int version;
    private int flags;
    private int mode;
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(instance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ConfigProviderMessage();
            case 4:
                return new NullableValue(null);
            case 5:
                return instance;
        }
    }
}
