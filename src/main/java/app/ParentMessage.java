package app;

/**
 * The protocol buffer message that ParentMessageBuilder builds: a lite message over ParentMessage.defaultInstance, its
 * default instance, holding one ChildMessage that the builder's setChild sets. The rest of its field layout is not in
 * the tree, so the message info names no fields.
 */
public final class ParentMessage extends LiteMessage {
    static final ParentMessage defaultInstance = new ParentMessage();

    static {
        LiteMessage.registerDefaultInstance(ParentMessage.class, defaultInstance);
    }

    private ChildMessage child;

    private ParentMessage() {
    }

    /** Sets the child message, as setChild of the builder asks. */
    static void access$3700(ParentMessage message, ChildMessage child) {
        message.child = child;
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ParentMessage();
            case 4:
                return new ParentMessageBuilder((byte) 0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
