package o;

/**
 * The protocol buffer message that BackNavigationAdapter builds: a lite message over BackNavigationMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class BackNavigationMessage extends LiteMessage {
    static final BackNavigationMessage INSTANCE = new BackNavigationMessage();

    static {
        LiteMessage.registerDefaultInstance(BackNavigationMessage.class, INSTANCE);
    }

    private BackNavigationMessage() {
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
                return new BackNavigationMessage();
            case 4:
                return new BackNavigationAdapter(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
