/*
 * Defines a message type holding a string, two protobuf lists, an int and a long, with one default
 * instance registered at class load. Its performOperation follows the same operation-code dispatch
 * as EventMetadataAnnotations. The message info it builds references
 * EventMetadataAnnotations.class.
 */
package o;

import com.google.protobuf.Internal;

public final class EventTimeAnnotations extends VisaTransactionCallback {
    private String label;
    private Internal.ProtobufList lastValue;
    private Internal.ProtobufList nextValue;
    static final EventTimeAnnotations INSTANCE = new EventTimeAnnotations();
    private int count;
    private long size;

    static {
        registerDefaultInstance(EventTimeAnnotations.class, INSTANCE);
    }

    /**
     * The string and both lists are set to empty values here, so a freshly created instance starts
     * with none of these three fields null.
     */
    private EventTimeAnnotations() {
        this.label = "";
        this.lastValue = emptyProtobufList();
        this.nextValue = emptyProtobufList();
    }

    @Override
    public final Object performOperation(int operation, Object argument, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This six-entry array holds a class object that ties the message info to
                // EventMetadataAnnotations.
                Object[] fields = {"", "", "", "", EventMetadataAnnotations.class, ""};
                return buildMessageInfo(INSTANCE, "", fields);
            case 3:
                return new EventTimeAnnotations();
            case 4:
                // This case corresponds to operation 5, after the shift by one in the switch. It
                // returns a new EventTimeBuilder made with a zero byte argument.
                return new EventTimeBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
