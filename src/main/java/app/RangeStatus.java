package app;

/**
 * The protocol buffer message that PinRetriesRemaining builds: a lite message over RangeStatus.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeStatus extends LiteMessage {
    static final RangeStatus instance = new RangeStatus();

    static {
        registerDefaultInstance(RangeStatus.class, instance);
    }

    private RangeStatus() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new RangeStatus();
            case 4:
                return new PinRetriesRemaining(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
