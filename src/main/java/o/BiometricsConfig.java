package o;

/**
 * The protocol buffer message that BiometricsConfigBuilder builds: a lite message over BiometricsConfig.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class BiometricsConfig extends VisaTransactionCallback {
    static final BiometricsConfig INSTANCE = new BiometricsConfig();

    static {
        registerDefaultInstance(BiometricsConfig.class, INSTANCE);
    }

    private BiometricsConfig() {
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
                return new BiometricsConfig();
            case 4:
                return new BiometricsConfigBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
