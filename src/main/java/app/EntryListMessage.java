/*
 * Defines a message type that holds one list, empty at construction, of EntryMessage values. The
 * static block builds the shared INSTANCE and passes it to registerDefault, and handleMethod then
 * answers operation codes with that instance, fresh copies, a builder, or field info.
 */
package app;

public final class EntryListMessage extends LiteMessage {
    static final EntryListMessage INSTANCE;
    private com.google.protobuf.Internal.ProtobufList helper;

    static {
        EntryListMessage message = new EntryListMessage();
        INSTANCE = message;
        registerDefault(EntryListMessage.class, message);
    }

    private EntryListMessage() {
        this.helper = emptyProtobufList();
    }

    // Returns the value for the requested operation code; unknown codes yield null.
    @Override
    protected final Object handleMethod(int operation, Object argument, Object extra) {
        // Codes are shifted down by one, so code 3 reaches case 2, and code 2 breaks out to return
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return buildInfo(INSTANCE, "", new Object[]{"", EntryMessage.class});
            case 3:
                return new EntryListMessage();
            case 4:
                return new EntryListMessageBuilder(null);
            case 5:
                return INSTANCE;
        }
        return null;
    }
}
