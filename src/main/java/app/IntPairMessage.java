/*
 * Message type with two int fields that registers its shared INSTANCE as the default for its class
 * when the class is first initialised, and answers numbered dispatch operations with constant
 * values, fresh instances or a builder.
 */
package app;

public final class IntPairMessage extends MessageBase {
    static final IntPairMessage INSTANCE = new IntPairMessage();
    private int firstValue;
    private int secondValue;

    static {
        MessageBase.registerDefault(IntPairMessage.class, INSTANCE);
    }

    private IntPairMessage() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // The switch is on operation - 1, so operation 1 returns the byte 1, 3 builds message info
        // from INSTANCE, 4 a new instance, 5 a builder, 6 INSTANCE, and 2 or any other value null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return buildMessageInfo(INSTANCE, "", objects);
            }
            case 3:
                return new IntPairMessage();
            case 4:
                return new IntPairMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
