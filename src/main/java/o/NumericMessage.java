/*
 * Defines a message type with one default instance, created and registered when the class loads;
 * dynamicMethod serves numbered requests against it.
 */
package o;

public final class NumericMessage extends LiteMessage {
    static final NumericMessage INSTANCE;
    private float floatValue;
    private int count;
    private int intValue;
    private byte state;

    // Dispatches the generated message operations selected by the operation number.
    @Override
    protected final Object dynamicMethod(int n, Object o, Object o2) {
        // Cases compare against n minus 1: n of 1 returns state boxed as a Byte, 3 builds message
        // info, 4 a new message, 5 a builder, 6 the default instance; any other n stores 1 or 0 in
        // state, by whether o is non-null, and returns null.
        switch (n - 1) {
            default: {
                byte state = (byte)((o != null) ? 1 : 0);
                this.state = state;
                o = null;
                break;
            }
            case 5: {
                o = NumericMessage.INSTANCE;
                break;
            }
            case 4: {
                o = new NumericMessageBuilder(null);
                break;
            }
            case 3: {
                o = new NumericMessage();
                break;
            }
            case 2: {
                final Object[] objects = { "", "", "" };
                o = newMessageInfo(NumericMessage.INSTANCE, "", objects);
                break;
            }
            case 0: {
                o = this.state;
                break;
            }
        }
        return o;
    }

    private NumericMessage() {
        super();
        // State starts at 2 until the default branch overwrites it with 0 or 1.
        this.state = 2;
    }

    static {
        INSTANCE = new NumericMessage();
        LiteMessage.registerDefaultInstance(NumericMessage.class, NumericMessage.INSTANCE);
    }
}
