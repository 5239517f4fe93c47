/*
 * Lite protobuf message with one repeated list field and a single shared default instance, created
 * and registered once in the static initializer. dynamicMethod answers the runtime's requests by
 * index with a new instance, a builder, the default instance or message info.
 */
package app;

import com.google.protobuf.Internal;

public final class ItemListMessage extends LiteMessage {
    static final ItemListMessage DEFAULT_INSTANCE;

    private Internal.ProtobufList schema;

    private ItemListMessage() {
        this.schema = emptyProtobufList();
    }

    // Dispatches on the message operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one shifts the incoming index onto the case labels, e.g. method 1 reaches
        // case 0 and returns the byte 1, while method 4 reaches case 3 and returns a fresh
        // message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            default:
                return null;
        }
    }

    static {
        // Assigning the field before registering means lookups by class and DEFAULT_INSTANCE
        // return the same object.
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ItemListMessage.class, instance);
    }
}
