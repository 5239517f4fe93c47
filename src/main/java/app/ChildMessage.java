package app;

/**
 * The protocol buffer message that ChildMessageBuilder builds and ParentMessage holds: a lite message over
 * ChildMessage.DEFAULT_INSTANCE, its default instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class ChildMessage extends LiteMessage {
    static final ChildMessage DEFAULT_INSTANCE = new ChildMessage();

    static {
        LiteMessage.registerDefaultInstance(ChildMessage.class, DEFAULT_INSTANCE);
    }

    private ChildMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ChildMessage();
            case 4:
                return new ChildMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
