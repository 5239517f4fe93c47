/*
 * Message type whose default instance is registered at class load so the runtime can find it by
 * class. Its dispatch answers runtime requests: reading or setting a byte flag, describing its
 * fields with three nested payload classes, and supplying a new instance, a builder or the
 * default.
 */
package o;

public final class PayloadEnvelope extends VisaTransactionCallback {
    static final PayloadEnvelope instance = new PayloadEnvelope();
    private Object cachedValue;
    private int state;
    private byte flag;

    static {
        VisaTransactionCallback.registerDefaultInstance(PayloadEnvelope.class, instance);
    }

    private PayloadEnvelope() {
        this.state = 0;
        // 2 marks the flag as not yet set, because dispatch only ever stores 1 or 0.
        this.flag = (byte) 2;
    }

    // Message runtime callback: picks the requested operation by its id.
    @Override
    protected final Object dispatch(int methodId, Object args, Object copy) {
        // Ids are 1-based: id 2 sets the flag to 1 for non-null args, else 0, and any id outside 1
        // to 6 takes that same setter branch.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.flag);
            case 1:
            default:
                this.flag = args != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return read(instance, "", new Object[]{"", "", PermissionStatesPayload.class,
                        TransactionHistoryPayload.class, PushNotificationPayload.class});
            case 3:
                return new PayloadEnvelope();
            case 4:
                return new PayloadEnvelopeBuilder(null);
            case 5:
                return instance;
        }
    }
}
