package o;

/**
 * The protocol buffer message that EnterpriseFeaturesAdapter builds: a lite message over EnterpriseFeaturesCreator.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class EnterpriseFeaturesCreator extends LiteMessage {
    static final EnterpriseFeaturesCreator INSTANCE = new EnterpriseFeaturesCreator();

    static {
        LiteMessage.registerDefaultInstance(EnterpriseFeaturesCreator.class, INSTANCE);
    }

    private EnterpriseFeaturesCreator() {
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
                return new EnterpriseFeaturesCreator();
            case 4:
                return new EnterpriseFeaturesAdapter(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
