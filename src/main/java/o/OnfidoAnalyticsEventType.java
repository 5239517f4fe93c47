/*
 * A message type with one shared default INSTANCE whose list of items starts empty. The static
 * block runs after INSTANCE's initializer, so it registers the created instance, not null.
 * RemoteActionCompatParcelizer answers by i - 1: 0 gives byte 1, 2 the read result naming
 * EventTypeEntry, 3 a new instance, 4 an OnfidoAnalyticsPropertyKey and 5 INSTANCE. Every other
 * value gives null.
 */
package o;

public final class OnfidoAnalyticsEventType extends VisaTransactionCallback {
    static final OnfidoAnalyticsEventType INSTANCE = new OnfidoAnalyticsEventType();
    private com.google.protobuf.Internal.ProtobufList items;

    private OnfidoAnalyticsEventType() {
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
                return new OnfidoAnalyticsEventType();
            case 4:
                return new OnfidoAnalyticsPropertyKey(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(OnfidoAnalyticsEventType.class, INSTANCE);
    }
}
