/*
 * A lite message default instance with a String and a list field, registered with its base class
 * at load. Its dispatch returns the initialized flag, schema info naming OnfidoImpl, a new
 * instance, an OnfidoFactoryCompanion builder or the shared instance.
 */
package o;

public final class OnfidoConfigCreator extends VisaTransactionCallback {
    static final OnfidoConfigCreator INSTANCE = new OnfidoConfigCreator();
    // Field names are resolved reflectively through the message schema.
    private String zzd = "";
    /**
     * The list starts as the base class's empty list, not null.
     */
    private com.google.protobuf.Internal.ProtobufList zze = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefault(OnfidoConfigCreator.class, INSTANCE);
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // OnfidoImpl.class in the object array ties a schema field to that message type,
                // just as OnfidoFactory names this class.
                return messageInfo(INSTANCE, "", new Object[]{"", "", OnfidoImpl.class});
            case 3:
                return new OnfidoConfigCreator();
            case 4:
                return new OnfidoFactoryCompanion(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private OnfidoConfigCreator() {
    }
}
