package o;

public final class IxsafenFactory extends VisaTransactionCallback {
    static final IxsafenFactory INSTANCE = new IxsafenFactory();
    // Field name is resolved reflectively through the message schema.
    private com.google.protobuf.Internal.ProtobufList zzd = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefault(IxsafenFactory.class, INSTANCE);
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", IxsafenConfigCreator.class});
            case 3:
                return new IxsafenFactory();
            case 4:
                return new IxsafenConfigCompanion(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private IxsafenFactory() {
    }
}
