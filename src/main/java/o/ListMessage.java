/*
 * Message with an int field and a repeated list of entries that starts as the shared empty list.
 * One static instance is registered, and dynamicMethod answers ordinals with it, new copies, a
 * builder or message info.
 */
package o;

import com.google.protobuf.Internal;

public final class ListMessage extends VisaTransactionCallback {
    private int intValue = 0;
    private Internal.ProtobufList entries = emptyProtobufList();
    static final ListMessage instance = new ListMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(ListMessage.class, instance);
    }

    private ListMessage() {
    }

    // Answers the message runtime's requests by method ordinal.
    @Override // domain.VisaTransactionCallback
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Ordinal 1 gives byte 1, 3 the message info listing ListEntryMessage, 4 a new instance, 5
        // a builder, 6 the shared instance; others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(instance, "", new Object[]{"", ListEntryMessage.class, ""});
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(null);
            case 5:
                return instance;
        }
    }
}
