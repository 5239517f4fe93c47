/*
 * A lite message default instance with one list field whose schema names OnfidoConfigCreator,
 * registered at load. Its dispatch returns the initialized flag, schema info, a fresh instance, an
 * OnfidoConfigCompanion builder or the shared instance, and null otherwise.
 */
package o;

public final class OnfidoFactory extends VisaTransactionCallback {
    static final OnfidoFactory INSTANCE = new OnfidoFactory();
    // Field name is resolved reflectively through the message schema.
    private com.google.protobuf.Internal.ProtobufList zzd = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefault(OnfidoFactory.class, INSTANCE);
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // OnfidoConfigCreator.class ties the list field's schema to that message type.
                return messageInfo(INSTANCE, "", new Object[]{"", OnfidoConfigCreator.class});
            case 3:
                return new OnfidoFactory();
            case 4:
                return new OnfidoConfigCompanion(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private OnfidoFactory() {
    }
}
