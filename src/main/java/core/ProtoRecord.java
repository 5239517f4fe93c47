/*
 * Defines a four-field message whose default instance is registered with LiteMessage at class
 * load; dynamicMethod maps operation codes to a byte flag, message info, a new record, a builder
 * or that instance, else null.
 */
package core;

import app.LiteMessage;

public final class ProtoRecord extends LiteMessage {
    private ListenerInfo listener;
    private int settings;
    private StateInfo state;
    private StatementInfo stmt;
    static final ProtoRecord instance = new ProtoRecord();

    static {
        // Static initializers run in textual order, so instance is already built here.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, instance);
    }

    private ProtoRecord() {
    }

    // Answers the base class's per-message operations, selected by index
    @Override
    protected final Object dynamicMethod(int operation, Object arg, Object extra) {
        Object result = null;
        // Operation 4 gives index 3 and a new empty record; operation 2 matches no branch,
        // returning null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = instance;
                        }
                    } else {
                        result = new ProtoRecordBuilder(null);
                    }
                } else {
                    result = new ProtoRecord();
                }
            } else {
                Object[] fields = {"", "", "", ""};
                result = newMessageInfo(instance,
                        "",
                        fields);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
