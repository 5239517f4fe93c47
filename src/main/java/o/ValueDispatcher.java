/*
 * Defines a message type with a presence bitmask and a float value, and registers one shared
 * default instance with LiteMessage when the class loads; dynamicMethod answers the base class's
 * requests.
 */
package o;

public final class ValueDispatcher extends LiteMessage {
    static final ValueDispatcher DEFAULT_INSTANCE = new ValueDispatcher();
    private int presentFields;
    private float value;

    static {
        LiteMessage.registerDefaultInstance(ValueDispatcher.class, DEFAULT_INSTANCE);
    }

    private ValueDispatcher() {
    }

    // method is a 1-based operation index; unhandled operations yield null
    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        Object result = null;
        // Method 1 returns byte 1, method 3 message info, and methods 4, 5 and 6 a new instance, a
        // builder and the default; any other method gives null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] objects = {"", ""};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new ValueDispatcher();
                break;
            case 4:
                result = new ValueDispatcherBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }
}
