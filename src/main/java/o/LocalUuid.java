package o;

/**
 * The protocol buffer message that Hardware1 builds: a lite message over LocalUuid.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class LocalUuid extends LiteMessage {
    static final LocalUuid INSTANCE = new LocalUuid();

    static {
        LiteMessage.registerDefaultInstance(LocalUuid.class, INSTANCE);
    }

    private LocalUuid() {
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
                return new LocalUuid();
            case 4:
                return new Hardware1(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
