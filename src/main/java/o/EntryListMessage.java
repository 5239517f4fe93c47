/*
 * A protobuf-style message holding a repeated list of ListEntry items, with one default instance
 * created and registered when the class loads. dynamicMethod answers the base class's numbered
 * requests with a flag byte, schema info, a new message, a new builder or the default instance.
 */
package o;

import com.google.protobuf.Internal;

public final class EntryListMessage extends VisaTransactionCallback {

    static final EntryListMessage INSTANCE;
    private int highIndex;
    private int lowIndex;
    private Internal.ProtobufList items;

    @Override
    protected final Object dynamicMethod(int i, Object arg, Object arg2) {
        Object obj = null;
        // The request number is shifted down by one, so i=3 reaches case 2 and returns the message
        // info, and i=2 reaches case 1 and returns null.
        switch (i - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] objArr = {"", "", ListEntry.class, ""};
                obj = newMessageInfo(INSTANCE, "", objArr);
                break;
            case 3:
                obj = new EntryListMessage();
                break;
            case 4:
                obj = new EntryListMessageBuilder(null);
                break;
            case 5:
                obj = INSTANCE;
                break;
        }
        return obj;
    }

    public final java.util.List getItems() {
        return this.items;
    }

    private EntryListMessage() {
        // A fresh message returns an empty list, not null, from getItems.
        this.items = emptyProtobufList();
    }

    static {
        INSTANCE = new EntryListMessage();
        // This must follow the assignment above, since it registers the INSTANCE object itself.
        VisaTransactionCallback.registerDefaultInstance(EntryListMessage.class, INSTANCE);
    }

}
