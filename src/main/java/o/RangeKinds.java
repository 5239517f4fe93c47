package o;

/**
 * The protocol buffer message that FallbackRange builds: a lite message over RangeKinds.FALLBACK, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeKinds extends LiteMessage {
    static final RangeKinds FALLBACK = new RangeKinds();

    static {
        LiteMessage.registerDefaultInstance(RangeKinds.class, FALLBACK);
    }

    private RangeKinds() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(FALLBACK, "", new Object[0]);
            case 3:
                return new RangeKinds();
            case 4:
                return new FallbackRange(null);
            case 5:
                return FALLBACK;
            default:
                return null;
        }
    }
}
