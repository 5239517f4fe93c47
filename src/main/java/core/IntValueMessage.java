/*
 * Protobuf-lite message type whose dynamicMethod answers framework requests by integer code; the
 * static block registers its single default instance.
 */
package core;

public final class IntValueMessage extends LiteMessage {
    static final IntValueMessage instance = new IntValueMessage();
    private int bitField0;
    private int value;

    @Override
    protected final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // Code 1 returns byte 1, 3 returns message info carrying ValueVerifier.INSTANCE, 4 returns
        // a fresh message, 5 returns a builder and 6 returns the default instance; any other code
        // returns null.
        switch (what) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(instance, "", new Object[]{"", "", ValueVerifier.INSTANCE});
            case 4:
                return new IntValueMessage();
            case 5:
                return new IntValueMessageBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }

    private IntValueMessage() {
    }

    static {
        registerDefaultInstance(IntValueMessage.class, instance);
    }
}
