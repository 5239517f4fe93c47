package o;

public final class IxsafenAnalyticsEventType extends VisaTransactionCallback {
    static final IxsafenAnalyticsEventType INSTANCE = new IxsafenAnalyticsEventType();
    private com.google.protobuf.Internal.ProtobufList items;

    private IxsafenAnalyticsEventType() {
        this.items = emptyProtobufList();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return read(INSTANCE, "", new Object[]{"", EventTypeEntry.class});
            case 3:
                return new IxsafenAnalyticsEventType();
            case 4:
                return new IxsafenAnalyticsPropertyKey(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(IxsafenAnalyticsEventType.class, INSTANCE);
    }
}
