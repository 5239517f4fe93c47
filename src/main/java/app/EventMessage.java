/*
 * Message type with no explicit fields whose behaviour comes from dynamicMethod, which LiteMessage
 * calls with a method index. The shared DEFAULT_INSTANCE is registered with LiteMessage when the
 * class loads, so lookups by class find it.
 */
package app;

public final class EventMessage extends LiteMessage {
    static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    private Object cachedValue;
    private int state = 0;

    static {
        LiteMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    private EventMessage() {
    }

    // The method index minus one selects what is returned.
    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        Object result;
        // With op = method - 1: op 0 returns the byte 1, op 2 message info built from the default
        // instance and schema objects, op 3 a new EventMessage, op 4 a new EventMessageBuilder, op
        // 5 DEFAULT_INSTANCE, anything else null; e.g. method 5 gives op 4 and a builder.
        int op = method - 1;
        if (op != 0) {
            if (op == 2) {
                Object[] schemaObjects = {"", "", WorkflowRunPayload.class, EventMetaData.class};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", schemaObjects);
            } else if (op != 3) {
                if (op != 4) {
                    result = op != 5 ? null : DEFAULT_INSTANCE;
                } else {
                    return new EventMessageBuilder((byte) 0);
                }
            } else {
                return new EventMessage();
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
