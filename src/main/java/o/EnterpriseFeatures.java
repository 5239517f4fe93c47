package o;

/**
 * The protocol buffer message that FeatureRangeBuilder builds: a lite message over EnterpriseFeatures.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class EnterpriseFeatures extends LiteMessage {
    static final EnterpriseFeatures INSTANCE = new EnterpriseFeatures();

    static {
        LiteMessage.registerDefaultInstance(EnterpriseFeatures.class, INSTANCE);
    }

    private EnterpriseFeatures() {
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
                return new EnterpriseFeatures();
            case 4:
                return new FeatureRangeBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
