package o;

/**
 * The protocol buffer message that AnalyticsEventProperties builds: a lite message over RangeKey.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeKey extends LiteMessage {
    static final RangeKey INSTANCE = new RangeKey();

    static {
        LiteMessage.registerDefaultInstance(RangeKey.class, INSTANCE);
    }

    private RangeKey() {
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
                return new RangeKey();
            case 4:
                return new AnalyticsEventProperties(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
