/*
 * A message type holding an int, a float, a string and two protobuf lists, with its default
 * instance registered with VisaTransactionCallback at class load. handleOperation maps codes 1 to
 * 6 onto a constant byte, null, message info built from five placeholders, a new instance, a new
 * getMetadata and the default instance.
 */
package o;

import com.google.protobuf.Internal;

public final class SupportedAbis1 extends VisaTransactionCallback {
    static final SupportedAbis1 INSTANCE = new SupportedAbis1();
    private int count;
    private float ratio;
    private String label = "";
    /**
     * Both lists start from emptyProtobufList and label starts from an empty string, so a new
     * instance has no null fields.
     */
    private Internal.ProtobufList primaryModel = emptyProtobufList();
    private Internal.ProtobufList secondaryModel = emptyProtobufList();

    private SupportedAbis1() {
    }

    static {
        VisaTransactionCallback.registerDefault(SupportedAbis1.class, INSTANCE);
    }

    @Override
    protected final Object handleOperation(int operation, Object first, Object second) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] messageObjects = {"", "", "", "", ""};
                return read(INSTANCE, "", messageObjects);
            case 3:
                return new SupportedAbis1();
            case 4:
                return new getMetadata(null);
            case 5:
                return INSTANCE;
        }
    }
}
