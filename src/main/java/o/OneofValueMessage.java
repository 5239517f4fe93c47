/*
 * Protobuf-lite message with an Object-typed value slot, a float ratio and an int count. Its
 * schema refers to NestedValueMessage. The default instance is built and registered when the class
 * loads, and handleMethod serves the runtime's dispatch requests, using the same case layout as
 * DetectorSettings.
 */
package o;

public final class OneofValueMessage extends LiteMessage {
    static final OneofValueMessage instance;
    private Object value;
    private float ratio;
    private int count = 0;

    static {
        OneofValueMessage defaultInstance = new OneofValueMessage();
        instance = defaultInstance;

        LiteMessage.registerDefault(OneofValueMessage.class, defaultInstance);
    }

    private OneofValueMessage() {
    }

    @Override
    protected final Object handleMethod(int methodIndex, Object firstArg, Object secondArg) {
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The class literal tells the runtime which message type to use for the entry it
                // is paired with.
                Object[] objArr = {"", "", "", NestedValueMessage.class};
                return buildMessageInfo(instance, "", objArr);
            case 3:
                return new OneofValueMessage();
            case 4:
                // The cast selects the builder's tagged constructor when passing null.
                return new OneofValueMessageBuilder((OneofValueBuilderTag) null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
