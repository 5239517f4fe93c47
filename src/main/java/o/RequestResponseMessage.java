/*
 * Pairs a timed label request with a response and keeps a pending count and a list, all held in a
 * message that answers numbered operations. Those operations return the shared instance, new
 * instances, builders or a field table. The shared instance is created and registered once, when
 * the class loads.
 */
package o;

import com.google.protobuf.Internal;

public final class RequestResponseMessage extends VisaTransactionCallback {

    static final RequestResponseMessage INSTANCE = new RequestResponseMessage();

    static {
        // Registers the class and its shared instance once, at class load.
        VisaTransactionCallback.ActivityViewModelLazyKt(RequestResponseMessage.class, INSTANCE);
    }

    private RequestResponseMessage() {
    }

    private int pending;
    /**
     * request and response start as null; only the list is given a starting value.
     */
    private TimedLabelMessage request;
    private ResponseMessage response;
    /**
     * Starts as the list from emptyProtobufList() rather than null.
     */
    private Internal.ProtobufList handler = emptyProtobufList();

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Operation 1 becomes case 0 and returns byte 1; operation 2 and codes above 6 return
        // null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Five entries for four fields; ListEntryMessage.class is the only class object,
                // and handler is the only list field.
                result = read(RequestResponseMessage.INSTANCE, "", new Object[]{"", "", ListEntryMessage.class, "", ""});
                break;
            }
            case 3: {
                result = new RequestResponseMessage();
                break;
            }
            case 4: {
                result = new RequestResponseMessageBuilder(null);
                break;
            }
            case 5: {
                result = RequestResponseMessage.INSTANCE;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}
