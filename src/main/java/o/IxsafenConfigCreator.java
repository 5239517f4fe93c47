package o;

public final class IxsafenConfigCreator extends VisaTransactionCallback {
    static final IxsafenConfigCreator INSTANCE = new IxsafenConfigCreator();
    // Field names are resolved reflectively through the message schema.
    private String zzd = "";
    private com.google.protobuf.Internal.ProtobufList zze = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefault(IxsafenConfigCreator.class, INSTANCE);
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", "", IxsafenImpl.class});
            case 3:
                return new IxsafenConfigCreator();
            case 4:
                return new IxsafenFactoryCompanion(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private IxsafenConfigCreator() {
    }
}
