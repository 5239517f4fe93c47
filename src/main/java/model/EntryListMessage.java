/*
 * A message type holding one protobuf list, with a shared default instance that is created and
 * registered when the class loads. The runtime calls dynamicMethod with a code to get that
 * instance, a fresh empty message, a builder, parse data or the byte 1.
 */
package model;

import com.google.protobuf.Internal;

import app.EntryMessage;
import o.VisaTransactionCallback;

public final class EntryListMessage extends VisaTransactionCallback {
    static final EntryListMessage instance;
    private Internal.ProtobufList delegate;

    static {
        instance = new EntryListMessage();
        // Registration needs a fully built instance, so the constructor runs first.
        VisaTransactionCallback.registerDefaultInstance(EntryListMessage.class, instance);
    }

    private EntryListMessage() {
        super();
        // The list starts as the shared empty protobuf list rather than null.
        this.delegate = emptyProtobufList();
    }

    // Dispatches on the requested operation code.
    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // The data array names EntryMessage.class as the list's element type.
                return read(EntryListMessage.instance, "", new Object[]{"", EntryMessage.class});
            case 4:
                return new EntryListMessage();
            case 5:
                return new EntryListMessageBuilder(null);
            case 6:
                return EntryListMessage.instance;
        }
        // Codes without a case, such as 2 or 7, fall through and return null.
        return null;
    }
}
