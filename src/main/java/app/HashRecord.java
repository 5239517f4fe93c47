/*
 * Protobuf-style record with a count, a hash value, a ratio and a list. Its dispatch method
 * answers numbered requests from VisaTransactionCallback. The static block creates the single
 * default INSTANCE and registers it under HashRecord.class, and dispatch hands that instance back.
 */
package app;

import com.google.protobuf.Internal;
import o.VisaTransactionCallback;

public final class HashRecord extends VisaTransactionCallback {
    static final HashRecord INSTANCE;
    private int count;
    private HashData hashValue;
    private float ratio;
    private Internal.ProtobufList state = emptyProtobufList();

    // Selects the result by the requested operation.
    @Override // o.VisaTransactionCallback
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Requests start at 1: 1 gives the byte 1, 3 the message info, 4 a new HashRecord, 5 a new
        // HashRecordBuilder and 6 the shared INSTANCE; 2, 0 or anything above 6 gives null.
        int index = method - 1;
        Object result;
        if (index != 0) {
            if (index != 2) {
                result = index != 3 ? index != 4 ? index != 5 ? null : INSTANCE : new HashRecordBuilder(null) : new HashRecord();
            } else {
                Object[] objects = {"", "", "", HashEntry.class, ""};
                result = newMessageInfo(INSTANCE,
                        "",
                        objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        HashRecord record = new HashRecord();
        INSTANCE = record;
        VisaTransactionCallback.register(HashRecord.class, record);
    }

    private HashRecord() {
    }
}
