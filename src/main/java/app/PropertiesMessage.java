/*
 * Protobuf message that holds one list field, registered at class load as the default instance for
 * its class. The base class calls dispatch with an operation code to get an info object, new
 * instances, builders or the default.
 */
package app;

import com.google.protobuf.Internal;
import o.VisaTransactionCallback;

public final class PropertiesMessage extends VisaTransactionCallback {
    static final PropertiesMessage INSTANCE = new PropertiesMessage();
    private Internal.ProtobufList settings = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(PropertiesMessage.class, INSTANCE);
    }

    private PropertiesMessage() {}

    // Returns the object asked for by the operation code.
    @Override
    protected final Object dispatch(int opCode, Object input, Object extra) {
        // Codes are shifted down by one. Code 1 returns 1, and codes 3 to 6 return the info built
        // from the field table, a new message, a new builder object and the shared instance. Code
        // 2 and any other code return null.
        switch (opCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", PropertiesEntry.class};
                Object info = read(INSTANCE, "", objects);
                return info;
            case 3:
                Object message = new PropertiesMessage();
                return message;
            case 4:
                Object builder = new OnfidoAnalyticsEventListener(null);
                return builder;
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
