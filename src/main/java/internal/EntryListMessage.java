/*
 * A protobuf-lite message whose entries list is described to the runtime together with
 * ListEntry.class. One DEFAULT_INSTANCE is registered with LiteMessageBase when the class loads,
 * and dispatch hands out that instance, fresh instances, builders and the message info.
 */
package internal;

import com.google.protobuf.Internal;

public final class EntryListMessage extends LiteMessageBase {
    private int presenceBits;
    private byte initializedState;
    private Object payload;
    private Internal.ProtobufList entries;

    static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();

    static {
        LiteMessageBase.registerDefaultInstance(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    private EntryListMessage() {
        presenceBits = 0;
        // Starts at 2 until dispatch stores 1 or 0 over it.
        initializedState = (byte) 2;
        entries = emptyProtobufList();
    }

    // Answers the runtime's requests, selected by operation number.
    @Override
    public final Object dispatch(int operation, Object argument, Object secondArgument) {
        // Cases are offset by one: operation 1 returns initializedState, 3 the message info, 4 a
        // new instance, 5 a builder and 6 the default instance.
        switch (operation - 1) {
            case 0:
                return initializedState;
            case 2:
                Object[] messageObjects = new Object[]{"", "", "", ListEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", messageObjects);
            case 4:
                return new EntryListMessageBuilder((byte) 0);
            case 3:
                return new EntryListMessage();
            case 5:
                return DEFAULT_INSTANCE;

        }

        // Any other operation, such as 2, stores 1 if argument is non-null and 0 if it is null,
        // then returns null.
        if (argument != null) {
            EntryListMessage.this.initializedState = (byte) 1;
        } else {
            EntryListMessage.this.initializedState = (byte) 0;
        }
        return null;
    }
}
